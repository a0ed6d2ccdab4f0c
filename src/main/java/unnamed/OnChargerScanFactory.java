/*
 * Dagger factory that makes a new OnChargerScanRunner on each get(), pulling its two dependencies
 * from the held providers at that moment. newInstance builds one directly from ready objects.
 */
package unnamed;

import com.quanorix.feature.antivirus.domain.onchargerscan.usecase.OnChargerScanRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnChargerScanFactory
implements Factory<OnChargerScanRunner> {
    /**
     * Untyped providers. The first must yield AppStateStore and the second GetAntivirusDbBuildVersionUpdates;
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

    /**
     * Arguments go to the runner's constructor in the same order they are received.
     */
    public static OnChargerScanRunner newInstance(AppStateStore appStateStore2, GetAntivirusDbBuildVersionUpdates deviceStateProvider) {
        return new OnChargerScanRunner(appStateStore2, deviceStateProvider);
    }

    @Override
    public OnChargerScanRunner get() {
        // Both providers are asked again on every call, so whether the dependencies are shared
        // depends on the providers, not on this factory.
        return OnChargerScanFactory.newInstance((AppStateStore)this.firstProvider.get(), (GetAntivirusDbBuildVersionUpdates)this.secondProvider.get());
    }
}
