package unnamed

import com.android.billingclient.api.ProductDetails
import kotlinx.datetime.DatePeriod

/**
 * Joins products to the details the store gave for them.
 */
object ProductGroupMapper {

    /** Each product's group, in the products' order; null for a product the store gave nothing for. */
    fun map(products: List<Product>, details: List<ProductDetails>): List<ProductGroup?> =
        products.map { product ->
            details.firstOrNull { it.productId == product.productId }?.let { detail ->
                ProductGroup(
                    product,
                    detail.name,
                    detail.title,
                    detail.description,
                    detail.subscriptionOfferDetails.orEmpty().map { offer ->
                        ProductGroup.BasePlan(
                            offer.basePlanId,
                            offer.offerId,
                            OfferToken(offer.offerToken),
                            offer.pricingPhases.pricingPhaseList.map {
                                // the store's recurring price is the plan's own; a phase before it is an offer's
                                val type = if (it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING) {
                                    ProductGroup.PricingPhase.REGULAR
                                } else {
                                    ProductGroup.PricingPhase.OFFER
                                }
                                ProductGroup.PricingPhase(type, DatePeriod.parse(it.billingPeriod), it.formattedPrice,
                                    it.priceCurrencyCode, it.priceAmountMicros)
                            },
                        )
                    },
                )
            }
        }
}
