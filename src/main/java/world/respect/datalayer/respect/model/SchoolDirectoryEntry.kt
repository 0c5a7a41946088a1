/*
 * A school's serializable directory record; its name maps language tags such as en-US to the
 * school's name in that language.
 */
package world.respect.datalayer.respect.model

import io.ktor.http.Url
import kotlinx.serialization.Serializable

@Serializable
data class SchoolDirectoryEntry(
    val name: Map<String, String>,
    val self: Url,
    val xapi: Url,
    val respectExt: Url,
    val rpId: String?,
    val lastModified: Long,
    val stored: Long,
    val inDirectoryUrl: Url?,
    val authenticationOptions: List<AuthenticationOption>,
)
