/*
 * Dagger factory that builds a new IdleScanRunner on every get() call from the PerformScan its
 * provider supplies. create wraps a provider, and newInstance builds a runner directly from a
 * given dependency.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdleScanRunnerFactory implements Factory<IdleScanRunner> {
    public final Provider scanDependenciesProvider;

    public IdleScanRunnerFactory(Provider scanDependenciesProvider) {
        this.scanDependenciesProvider = scanDependenciesProvider;
    }

    public static IdleScanRunnerFactory create(Provider provider) {
        return new IdleScanRunnerFactory(provider);
    }

    public static IdleScanRunner newInstance(PerformScan scanDependencies) {
        return new IdleScanRunner(scanDependencies);
    }

    @Override
    public IdleScanRunner get() {
        // The provider is raw, so a value of another type fails here with ClassCastException.
        return newInstance((PerformScan) this.scanDependenciesProvider.get());
    }
}
