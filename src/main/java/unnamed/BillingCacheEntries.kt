package unnamed

import kotlinx.serialization.Serializable

/*
 * The values that Google Play's billing cache keeps in the app state
 * (com.quanorix.feature.purchase.domain.gp.data.GpBillingCache).
 */

/** An offer of the store: the plan [offerToken] of the product [productId]. */
@Serializable
data class BillingOffer(val productId: String, val offerToken: String)

/** The store's country, by its code; "Invalid" until one is known. */
@Serializable
data class CountryCode(val code: String)

/** The user's purchase in the store: none known yet ([Initial]), or the [Active] one. */
@Serializable
sealed interface ActivePurchase {
    @Serializable
    data object Initial : ActivePurchase

    @Serializable
    data class Active(val productId: String, val purchaseToken: String) : ActivePurchase
}
