package unnamed;

import com.quanorix.feature.antivirus.domain.onchargerscan.usecase.OnChargerScanUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnChargerScanUseCaseFactory implements vy2<OnChargerScanUseCase> {
    /**
     * The providers are stored unresolved. get() resolves both on every call, so each call yields
     * a new use case.
     */
    public final ob7 appStateStoreProvider;

    public final ob7 settingsProvider;

    public OnChargerScanUseCaseFactory(ob7 appStateStoreProvider, ob7 settingsProvider) {
        this.appStateStoreProvider = appStateStoreProvider;
        this.settingsProvider = settingsProvider;
    }

    public static OnChargerScanUseCaseFactory create(ob7 appStateStoreProvider,
            ob7 settingsProvider) {
        return new OnChargerScanUseCaseFactory(appStateStoreProvider, settingsProvider);
    }

    public static OnChargerScanUseCase newInstance(AppStateStore2 appStateStore,
                                                   ChargerScanSettings settings) {
        return new OnChargerScanUseCase(appStateStore, settings);
    }

    @Override
    public OnChargerScanUseCase get() {
    // The casts must match the constructor parameter types. A provider bound to another type fails
    // with ClassCastException here.
    return newInstance((AppStateStore2) appStateStoreProvider.get(), (ChargerScanSettings) settingsProvider.get());
  }
}
