/*
 * Narrows the available offers to the products allowed up to the active product. The result is
 * recomputed whenever the offers or the license status emit, once both have emitted at least once.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class ProductOffersProvider(
    private val getAvailableOffersUseCase: OffersRepository,
    private val getActiveProductUseCase: ActiveProductUseCase,
    private val gpConfig: PurchaseConfig,
    private val licenseMonitor: LicenseMonitor,
) : OffersRepository {
    override fun observeOffers(): Flow<List<Offer>> =
        combine(getAvailableOffersUseCase.observeOffers(), licenseMonitor.getStatusFlow()) { offers, licenseType ->
            val product = getActiveProductUseCase()
            val productIds = gpConfig.getItemsUpTo(product)
            // A premium license with no active product gives no offers at all; otherwise only
            // offers whose product is in the allowed set remain.
            if (product == null && licenseType === LicenseType.PREMIUM) {
                emptyList<Offer>()
            } else {
                offers.filter { it.product in productIds }
            }
        }
}
