package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LicenseFeatureModule {
    fun createFeature(
        featureBuilder: LicenseFeatureState,
        syncTrigger: FeaturesConfig
    ): FeatureActivationConfig {
        return syncTrigger.withFeature(featureBuilder)
    }

    class LicenseFeatureState(
        private val licenseStore: LicenseStore,
        featureBuilder: FeatureStateBuilder
    ) : PurchaseUpdates {
        override val purchaseFlow: Flow<Boolean>

        init {
            val licensedBuilder = featureBuilder.requireApplicationSetup().requireLicensed()
            val offlineLicenseUsedUpdates = licenseStore.isOfflineLicenseUsedUpdates()
            val offlineLicenseFlow = offlineLicenseUsedUpdates.toFlow()
            // The offline flag is inverted, so an offline license in use contributes false to the
            // combined state.
            purchaseFlow = licensedBuilder.combineWith(
                offlineLicenseFlow.map { !it }
            ).build()
        }
    }
}
