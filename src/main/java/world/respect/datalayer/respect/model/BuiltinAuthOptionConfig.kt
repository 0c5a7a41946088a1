/*
 * Settings for the builtin auth option: it holds only authType, which defaults to BUILTIN, and it
 * is tagged builtin in polymorphic serialization.
 */
package world.respect.datalayer.respect.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import world.respect.datalayer.respect.model.invite.AuthOptionConfigTypeEnum

@SerialName("builtin")
@Serializable
data class BuiltinAuthOptionConfig(
    override val authType: AuthOptionConfigTypeEnum = AuthOptionConfigTypeEnum.BUILTIN,
): AuthOptionConfig
