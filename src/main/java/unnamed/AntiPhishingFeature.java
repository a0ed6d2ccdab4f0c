/*
 * Exposes the anti-phishing feature's purchase state as a Flow of FeatureState, built by chaining
 * the injected FeatureStateBuilder through a premium-license requirement, the injected feature
 * gate and the preferences' enabled flow, with NOT_ACTIVE given to requireEnabled. awaitFirst
 * delegates to the PurchaseUpdates default implementation.
 */
package unnamed;

import com.quanorix.feature.antiphishing.domain.shared.AntiphishingPreferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class AntiPhishingFeature implements PurchaseUpdates {
    public final FeatureExecutionGate featureFlag;
    public final FeatureStateBuilder flowBuilder;
    public final AntiphishingPreferences preferences;

    public AntiPhishingFeature(FeatureExecutionGate featureFlag, FeatureStateBuilder featureFlowBuilder, AntiphishingPreferences preferences) {
        // checkNotNullParameter throws at construction if any dependency is null; the second check
        // reports the name featureFlowBuilder.
        Intrinsics.checkNotNullParameter(featureFlag, "featureFlag");
        Intrinsics.checkNotNullParameter(featureFlowBuilder, "featureFlowBuilder");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.featureFlag = featureFlag;
        this.flowBuilder = featureFlowBuilder;
        this.preferences = preferences;
    }

    @Override
    public Flow<FeatureState> getPurchaseFlow() {
        // Each call runs the builder chain again, so callers get a newly built flow every time.
        return this.flowBuilder.requirePremiumLicense().withFeatureFlag(this.featureFlag)
                .requireEnabled(this.preferences.observeEnabled(), FeatureState.NOT_ACTIVE).build();
    }

    @Override
    public Object awaitFirst(Continuation continuation) {
        return PurchaseUpdates.DefaultImpls.awaitFirst(this, continuation);
    }
}
