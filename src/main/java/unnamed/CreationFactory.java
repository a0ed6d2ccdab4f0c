/*
 * Dagger factory that builds NativeModules from two providers: the first is handed over
 * unresolved, while the second is resolved and cast to ScanSession.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreationFactory implements Factory<NativeModules> {
    public final Provider utilitiesProvider;
    public final Provider viewManagersProvider;

    public CreationFactory(Provider provider, Provider provider2) {
        this.utilitiesProvider = provider;
        this.viewManagersProvider = provider2;
    }

    public static CreationFactory create(Provider provider, Provider provider2) {
        return new CreationFactory(provider, provider2);
    }

    public static NativeModules newInstance(Provider provider, ScanSession viewManagers) {
        return new NativeModules(provider, viewManagers);
    }

    @Override
    public NativeModules get() {
        // Each call resolves viewManagersProvider again and builds a new NativeModules, so this
        // factory keeps no instance between calls.
        return newInstance(this.utilitiesProvider, (ScanSession) this.viewManagersProvider.get());
    }
}
