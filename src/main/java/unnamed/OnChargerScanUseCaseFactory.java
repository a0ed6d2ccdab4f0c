/*
 * Unscoped Dagger factory that builds a new OnChargerScanUseCase on each get call from an
 * AppStateStore and a GetAntivirusDbBuildVersionUpdates, each drawn from its own provider.
 */
package unnamed;

import com.quanorix.feature.antivirus.domain.onchargerscan.usecase.OnChargerScanUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnChargerScanUseCaseFactory implements Factory<OnChargerScanUseCase> {
    public final Provider appStateStoreProvider;

    /**
     * Despite its name, this provider must yield a GetAntivirusDbBuildVersionUpdates.
     */
    public final Provider settingsProvider;

    public OnChargerScanUseCaseFactory(Provider appStateStoreProvider, Provider settingsProvider) {
        this.appStateStoreProvider = appStateStoreProvider;
        this.settingsProvider = settingsProvider;
    }

    public static OnChargerScanUseCaseFactory create(Provider appStateStoreProvider,
            Provider settingsProvider) {
        // Only stores the providers; nothing is resolved until get runs.
        return new OnChargerScanUseCaseFactory(appStateStoreProvider, settingsProvider);
    }

    public static OnChargerScanUseCase newInstance(AppStateStore appStateStore,
                                                   GetAntivirusDbBuildVersionUpdates settings) {
        return new OnChargerScanUseCase(appStateStore, settings);
    }

    @Override
    public OnChargerScanUseCase get() {
    // Both providers are queried again on every call, and a value of the wrong type fails the cast
    // with ClassCastException.
    return newInstance((AppStateStore) appStateStoreProvider.get(), (GetAntivirusDbBuildVersionUpdates) settingsProvider.get());
  }
}
