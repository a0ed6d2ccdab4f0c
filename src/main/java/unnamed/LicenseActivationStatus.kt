package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

/**
 * How the app is activated, as its licence tells it ([LicenseStore]), each time the licence
 * changes: the free version while it holds no licence or one of the free plan, by the app market
 * for a licence that came with a store's transaction, else by the user (with a key).
 */
class LicenseActivationStatus(
    private val licenseStore: LicenseStore,
    private val classifier: SubscriptionClassifier,
) : ActivationStatusSource {

    override fun getActivationStream(): Flow<ActivationType> =
        licenseStore.stateObservable.asFlow().map { license ->
            when {
                !license.isNotEmpty || classifier.isFreeProduct(license) -> ActivationType.FREE_VERSION
                !license.promoCode.isNullOrEmpty() -> ActivationType.APP_MARKET
                else -> ActivationType.USER
            }
        }
}
