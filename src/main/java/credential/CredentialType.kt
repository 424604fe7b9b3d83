/*
 * Each constant carries a fixed alias list; PASSKEY has two, PASSWORD one.
 */
package credential

/**
 * A kind of credential, found by its name or one of its aliases.
 */
enum class CredentialType(val aliases: List<String>) {
    PASSWORD(listOf("pwd")),
    PASSKEY(listOf("public-key", "webauthn"))
}
