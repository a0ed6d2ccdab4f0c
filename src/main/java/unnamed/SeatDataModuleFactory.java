/*
 * Dagger factory that asks the context module for SeatData. On each get it resolves the remote
 * config controller from its provider and rejects a null result from the module.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeatDataModuleFactory
implements Factory<SeatData> {
    public final Provider<RemoteConfigController> repositoryProvider;
    public final ContextModule module;

    public SeatDataModuleFactory(ContextModule contextModule, Provider<RemoteConfigController> provider) {
        this.module = contextModule;
        this.repositoryProvider = provider;
    }

    public static SeatDataModuleFactory create(ContextModule contextModule, Provider<RemoteConfigController> provider) {
        return new SeatDataModuleFactory(contextModule, provider);
    }

    public static SeatData provideSeatData(ContextModule contextModule, RemoteConfigController remoteConfigController) {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive a null SeatData.
        return (SeatData)Preconditions.checkNotNullFromProvides(contextModule.provideSeatData(remoteConfigController));
    }

    @Override
    public SeatData get() {
        // The controller is looked up again on every call; whether it is shared depends on the
        // provider.
        return SeatDataModuleFactory.provideSeatData(this.module, this.repositoryProvider.get());
    }
}
