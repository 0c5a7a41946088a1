/*
 * Settings for an OpenID auth option: authType defaults to OPENID, issuer holds the issuer URL,
 * and it is tagged openid in polymorphic serialization.
 */
package world.respect.datalayer.respect.model

import io.ktor.http.Url
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import world.respect.datalayer.respect.model.invite.AuthOptionConfigTypeEnum

@SerialName("openid")
@Serializable
data class OpenIdAuthOptionConfig(
    override val authType: AuthOptionConfigTypeEnum = AuthOptionConfigTypeEnum.OPENID,
    val issuer: Url
): AuthOptionConfig
