package unnamed

import android.util.Base64
import com.android.billingclient.api.Purchase
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * [Verifier] of Play's receipts: the purchase's JSON must carry Play's RSA signature under the
 * app's licence public key (Base64, X.509). Without a key, no receipt verifies.
 */
class PurchaseSignatureVerifier(private val publicKey: String) : Verifier {

    override fun verify(purchase: Purchase): Boolean {
        if (!isEnabled() || purchase.signature.isEmpty()) {
            return false
        }
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
        val signature = Signature.getInstance("SHA1withRSA")
        signature.initVerify(key)
        signature.update(purchase.originalJson.toByteArray())
        return signature.verify(Base64.decode(purchase.signature, Base64.DEFAULT))
    }

    override fun isEnabled(): Boolean = publicKey.isNotEmpty()
}
