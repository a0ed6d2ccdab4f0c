package unnamed;

import com.quanorix.feature.antiphishing.domain.shared.AntiPhishingPreferences;

/**
 * Feature state that needs a premium license, the feature flag and the user setting.
 */
public final class AntiPhishingFeature implements PurchaseUpdates {
    public final AntiPhishingFeatureFlag featureFlag;
    public final FeatureStateBuilder flowBuilder;
    public final AntiPhishingPreferences preferences;

    public AntiPhishingFeature(AntiPhishingFeatureFlag featureFlag, FeatureStateBuilder featureFlowBuilder, AntiPhishingPreferences preferences) {
        // Fails at construction, not later when the flow is built.
        ParameterChecks.checkNotNull(featureFlag, "featureFlag");
        ParameterChecks.checkNotNull(featureFlowBuilder, "featureFlowBuilder");
        ParameterChecks.checkNotNull(preferences, "preferences");
        this.featureFlag = featureFlag;
        this.flowBuilder = featureFlowBuilder;
        this.preferences = preferences;
    }

    @Override
    public FeatureFlow getPurchaseFlow() {
        // The enabled setting comes from the preferences stream, so changes to it reach the flow.
        return FeatureStateBuilder.withSetting$default(this.flowBuilder.requirePremiumLicense().withFeatureFlag(this.featureFlag),
                                     this.preferences.observeEnabled(), null,
                                     2, null).build();
    }

    @Override
    public Object awaitFirst(CoroutineContinuation continuation) {
        // Uses the interface's shared implementation.
        return PurchaseUpdates.DefaultImpls.firstPurchase(this, continuation);
    }
}
