package unnamed

import android.util.Base64
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a signed licence file: its payload followed by the licence server's RSA signature
 * (SHA256withRSA, as long as the key's modulus) under the server's public key (Base64, X.509).
 * Without a key, no licence file verifies.
 */
class SignatureVerifier(private val publicKey: String) {

    fun verify(bytes: ByteArray): VerificationResult {
        if (publicKey.isEmpty()) {
            return VerificationResult.Invalid
        }
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))) as RSAPublicKey
            val length = (key.modulus.bitLength() + 7) / 8
            if (bytes.size <= length) {
                return VerificationResult.Invalid
            }
            val payload = bytes.copyOfRange(0, bytes.size - length)
            val signature = Signature.getInstance("SHA256withRSA")
            signature.initVerify(key)
            signature.update(payload)
            if (signature.verify(bytes, bytes.size - length, length)) VerificationResult.Valid(payload) else VerificationResult.Invalid
        } catch (e: GeneralSecurityException) {
            VerificationResult.Invalid
        } catch (e: IllegalArgumentException) {
            VerificationResult.Invalid
        }
    }

    sealed interface VerificationResult {
        /** The signature holds: [payload] is what the server signed. */
        class Valid(val payload: ByteArray) : VerificationResult

        data object Invalid : VerificationResult
    }
}
