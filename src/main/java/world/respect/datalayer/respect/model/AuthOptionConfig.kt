/*
 * Serializable sealed root of auth option settings, each subtype reporting its own auth type.
 */
package world.respect.datalayer.respect.model

import kotlinx.serialization.Serializable
import world.respect.datalayer.respect.model.invite.AuthOptionConfigTypeEnum

@Serializable
sealed interface AuthOptionConfig {

    val authType: AuthOptionConfigTypeEnum

}
