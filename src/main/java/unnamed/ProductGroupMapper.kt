package unnamed

import com.android.billingclient.api.ProductDetails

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
                    detail.subscriptionOfferDetails.orEmpty().map { offer ->
                        ProductGroup.BasePlan(
                            offer.basePlanId,
                            offer.offerId,
                            offer.offerToken,
                            offer.pricingPhases.pricingPhaseList.map {
                                ProductGroup.PricingPhase(it.billingPeriod, it.formattedPrice, it.priceAmountMicros)
                            },
                        )
                    },
                )
            }
        }
}
