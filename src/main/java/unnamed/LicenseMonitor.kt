package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

/**
 * The type of the stored licence, as it changes: UNDEFINED while none is stored or the stored one
 * gives no tier, EXPIRED for a lapsed one, else its tier (free or premium).
 */
class LicenseMonitor(
    private val licenseStore: LicenseStore,
    private val classifier: SubscriptionClassifier,
) {
    fun getStatusFlow(): Flow<LicenseType> = flow {
        if (!licenseStore.state.isNotEmpty) {
            emit(LicenseType.UNDEFINED)
        }
        emitAll(licenseStore.stateObservable.asFlow().map { typeOf(it) })
    }.distinctUntilChanged()

    private fun typeOf(license: License): LicenseType = when (classifier.getTier(license)) {
        Tier.PREMIUM -> LicenseType.PREMIUM
        Tier.FREE -> LicenseType.FREE
        else -> if (classifier.isLapsed(license)) LicenseType.EXPIRED else LicenseType.UNDEFINED
    }
}
