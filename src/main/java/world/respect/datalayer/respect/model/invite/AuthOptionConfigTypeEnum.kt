/*
 * The kind of authentication config that a stored auth option row holds.
 */
package world.respect.datalayer.respect.model.invite

enum class AuthOptionConfigTypeEnum {
    BUILTIN, OPENID
}
