/*
 * Builds a license feature whose state flow requires application setup and a license, and requires
 * that the offline license is not in use. That state is then paired with a lazily created
 * controller through FeatureKt.withFeature.
 */
package unnamed

import dagger.Lazy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

class LicenseFeatureModule {
    fun createFeature(
        featureBuilder: LicenseFeatureState,
        syncTrigger: Lazy<out FeatureController>
    ): FeatureActivationConfig {
        return FeatureKt.withFeature(syncTrigger, featureBuilder)
    }

    class LicenseFeatureState(
        private val licenseStore: LicenseStore,
        featureBuilder: FeatureStateBuilder
    ) : PurchaseUpdates {
        override val purchaseFlow: Flow<FeatureState>

        init {
            val licensedBuilder = featureBuilder.requireApplicationSetup().requireLicensed()
            val offlineLicenseUsedUpdates = licenseStore.isOfflineLicenseUsedUpdates()
            val offlineLicenseFlow = offlineLicenseUsedUpdates.asFlow()
            // Inverting the offline-license updates makes the feature enabled only while no
            // offline license is used.
            purchaseFlow = licensedBuilder.requireEnabled(
                offlineLicenseFlow.map { !it }
            ).build()
        }
    }
}
