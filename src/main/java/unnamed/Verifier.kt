package unnamed

import com.android.billingclient.api.Purchase

/**
 * Checks a store purchase's receipt before the app counts it as paid.
 */
interface Verifier {

    /** Whether [purchase]'s receipt is genuine. */
    fun verify(purchase: Purchase): Boolean

    /** Whether receipts are checked against a key at all. */
    fun isEnabled(): Boolean
}
