/*
 * Dagger factory that produces a FeatureActivationConfig through EventSourceFactory.createThird
 * from a ProtectionState and a lazily resolved dependency.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class EventSourceProviderFactory implements Factory<FeatureActivationConfig> {

    public final Provider stateProvider;
    public final Provider lazyDependencyProvider;

    public EventSourceProviderFactory(Provider stateProvider, Provider lazyDependencyProvider) {
        this.stateProvider = stateProvider;
        this.lazyDependencyProvider = lazyDependencyProvider;
    }

    public static EventSourceProviderFactory create(Provider stateProvider, Provider lazyDependencyProvider) {
        return new EventSourceProviderFactory(stateProvider, lazyDependencyProvider);
    }

    public static FeatureActivationConfig newInstance(ProtectionState state, Lazy dependency) {
        // Dagger's checkNotNull throws NullPointerException if createThird returns null, so this
        // method never returns null.
        return (FeatureActivationConfig) Preconditions.checkNotNull(EventSourceFactory.createThird(state, dependency));
    }

    @Override
    public FeatureActivationConfig get() {
        // Fetches the state on every call and wraps the dependency provider in DoubleCheck.lazy,
        // so the dependency is resolved only on the first Lazy.get() and cached after that. Each
        // call builds a new Lazy and a new config.
        return newInstance((ProtectionState) this.stateProvider.get(), DoubleCheck.lazy(this.lazyDependencyProvider));
    }
}
