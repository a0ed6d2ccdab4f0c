/*
 * A feature gate whose on/off state comes from a FeatureFlagConfig that is read on every isEnabled
 * call, so a change in the config takes effect without rebuilding the flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class FeatureFlag implements FeatureExecutionGate {
    public final FeatureFlagConfig featureFlagConfig;

    public FeatureFlag(FeatureFlagConfig featureFlagConfig) {
        Intrinsics.checkNotNullParameter(featureFlagConfig, "featureFlagConfig");
        this.featureFlagConfig = featureFlagConfig;
    }

    @Override
    public FeatureExecutionGate onEnabled(Function0 block) {
        // Delegates to the interface's default implementation and passes this gate as the
        // receiver.
        return FeatureExecutionGate.DefaultImpls.onEnabled(this, block);
    }

    @Override
    public FeatureExecutionGate onDisabled(Function0 block) {
        return FeatureExecutionGate.DefaultImpls.onDisabled(this, block);
    }

    @Override
    public boolean isEnabled() {
        return this.featureFlagConfig.isEnabled();
    }
}
