package unnamed;

import com.quanorix.feature.antivirus.domain.onchargerscan.usecase.OnChargerScanRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnChargerScanFactory
implements Factory<OnChargerScanRunner> {
    /**
     * Untyped providers. The first must yield AppStateStore2 and the second DeviceStateProvider;
     * swapped arguments fail with ClassCastException at get().
     */
    public final Provider firstProvider;
    public final Provider secondProvider;

    public OnChargerScanFactory(Provider provider, Provider provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static OnChargerScanFactory create(Provider provider, Provider provider2) {
        return new OnChargerScanFactory(provider, provider2);
    }

    public static OnChargerScanRunner newInstance(AppStateStore2 appStateStore2, DeviceStateProvider deviceStateProvider) {
        return new OnChargerScanRunner(appStateStore2, deviceStateProvider);
    }

    @Override
    public OnChargerScanRunner get() {
        // Both providers are queried on every call, so each call builds a new runner.
        return OnChargerScanFactory.newInstance((AppStateStore2)this.firstProvider.get(), (DeviceStateProvider)this.secondProvider.get());
    }
}
