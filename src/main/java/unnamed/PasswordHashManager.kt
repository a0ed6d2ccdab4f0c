/*
 * Stores a password hash in settings and checks credentials against it. updatePasswordHash
 * generates a hash and saves its string form under PASSWORD_HASH. validatePassword parses that
 * stored string as a Pbkdf2Hash and passes it to passwordHashValidation, and it uses
 * legacyValidator only when no hash is set.
 */
package unnamed

import kotlinx.coroutines.rx3.await

public class PasswordHashManager(
    private val settings: Settings2,
    private val hashGenerator: HashGenerator,
    private val passwordHashValidation: PasswordHashValidation,
    private val legacyValidator: CredentialRepository
) {

    public val passwordHash: String
        get() = settings.get(PreferenceKeys.PASSWORD_HASH) as String

    public val isPasswordHashSet: Boolean
        get() = settings.isSet(PreferenceKeys.PASSWORD_HASH)

    public class PasswordValidationException : RuntimeException()

    public suspend fun updatePasswordHash(password: String) {
        val hash = hashGenerator.generate(password)
        // The string saved here is what validatePassword later parses back through Pbkdf2Hash, so
        // both methods must agree on this format.
        settings.set(PreferenceKeys.PASSWORD_HASH, hash.toString())
    }

    public suspend fun validatePassword(credentials: Credentials) {
        if (isPasswordHashSet) {
            val hash = passwordHash
            // The method returns as soon as validate completes, so a stored hash keeps the legacy
            // check from running. Any exception from parsing or validation propagates to the
            // caller.
            passwordHashValidation.validate(credentials.password, Pbkdf2Hash.Companion().parse(hash)).also {
                return
            }
        }

        // Without a stored hash the password is checked by the legacy validator
        legacyValidator.submitCredentials(credentials).await().also {
            return
        }
    }
}
