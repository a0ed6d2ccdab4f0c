package unnamed;

/**
 * Gate backed by a FeatureFlagConfig. The config is read on every isEnabled call and nothing is
 * cached here.
 */
public class FeatureFlag implements FeatureExecutionGate {
    public final FeatureFlagConfig featureFlagConfig;

    public FeatureFlag(FeatureFlagConfig featureFlagConfig) {
        Intrinsics.checkNotNullParameter(featureFlagConfig, "featureFlagConfig");
        this.featureFlagConfig = featureFlagConfig;
    }

    @Override
    public FeatureExecutionGate onEnabled(Callback0 block) {
        return FeatureExecutionGate.GateHelpers.runIfDisabled(this, block);
    }

    @Override
    public FeatureExecutionGate onDisabled(Callback0 block) {
        return FeatureExecutionGate.GateHelpers.runIfEnabled(this, block);
    }

    @Override
    public boolean isEnabled() {
        return this.featureFlagConfig.isEnabled();
    }
}
