/*
 * Dagger factory that obtains a FeatureActivationConfig from the ForegroundServiceProvider
 * module's createServiceHandler, passing it a FlowHolder and a lazy session pool. The module
 * instance is held directly, while the other two inputs come from providers.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ForegroundModeFeatureConfigFactory implements Factory<FeatureActivationConfig> {
    public final ForegroundServiceProvider module;
    public final Provider sessionObtainerProvider;
    public final Provider sessionPoolProvider;

    @Override
    public FeatureActivationConfig get() {
        // The FlowHolder is fetched on every get, but the session pool is wrapped in
        // DoubleCheck.lazy. Its provider therefore runs only when Lazy.get is first called, and at
        // most once for each Lazy, which is new on each get.
        return newInstance(this.module, (FlowHolder) this.sessionObtainerProvider.get(), DoubleCheck.lazy(this.sessionPoolProvider));
    }

    public ForegroundModeFeatureConfigFactory(ForegroundServiceProvider module, Provider sessionObtainerProvider, Provider sessionPoolProvider) {
        this.module = module;
        this.sessionObtainerProvider = sessionObtainerProvider;
        this.sessionPoolProvider = sessionPoolProvider;
    }

    public static ForegroundModeFeatureConfigFactory create(ForegroundServiceProvider module, Provider sessionObtainerProvider, Provider sessionPoolProvider) {
        return new ForegroundModeFeatureConfigFactory(module, sessionObtainerProvider, sessionPoolProvider);
    }

    public static FeatureActivationConfig newInstance(ForegroundServiceProvider module, FlowHolder sessionObtainer, Lazy sessionPool) {
        // A null result from createServiceHandler makes checkNotNull throw NullPointerException
        // instead of handing null on.
        return (FeatureActivationConfig) Preconditions.checkNotNull(module.createServiceHandler(sessionObtainer, sessionPool));
    }
}
