package unnamed

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/** Makes the PBKDF2 hash of the local password, with a new random salt ([PasswordHashManager]). */
class HashGenerator {
    fun generate(password: String): Pbkdf2Hash {
        val salt = ByteArray(SALT_LENGTH).also { SecureRandom().nextBytes(it) }
        return Pbkdf2Hash(salt, secretKey(password, salt, ITERATIONS), ITERATIONS)
    }
}

/** Checks a password against its stored PBKDF2 hash; a mismatch throws ([PasswordHashManager]). */
class PasswordHashValidation {
    @Throws(PasswordHashManager.PasswordValidationException::class)
    fun validate(password: String, hash: Pbkdf2Hash) {
        if (secretKey(password, hash.salt, hash.iterations) != hash.secretKey) {
            throw PasswordHashManager.PasswordValidationException()
        }
    }
}

private const val SALT_LENGTH = 16
private const val ITERATIONS = 10000
private const val KEY_LENGTH = 256

private fun secretKey(password: String, salt: ByteArray, iterations: Int): String {
    val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        .generateSecret(PBEKeySpec(password.toCharArray(), salt, iterations, KEY_LENGTH))
    return Base64.encodeToString(key.encoded, Base64.NO_WRAP)
}
