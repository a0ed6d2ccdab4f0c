/*
 * Dagger Factory for OnChargerScanHandler. It holds three providers and, on each get, combines a
 * PerformScan, an OnChargerScanRunner and a ScanContext into a new handler. newInstance builds a
 * handler directly from those three values without going through any provider.
 */
package unnamed;

import com.quanorix.feature.antivirus.domain.onchargerscan.usecase.OnChargerScanRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnChargerScanHandlerFactory implements Factory<OnChargerScanHandler> {
    public final Provider scanProvider;

    public final Provider useCaseProvider;

    public final Provider contextProvider;

    public OnChargerScanHandlerFactory(Provider scanProvider, Provider useCaseProvider,
                                 Provider contextProvider) {
        this.scanProvider = scanProvider;
        this.useCaseProvider = useCaseProvider;
        this.contextProvider = contextProvider;
    }

    public static OnChargerScanHandlerFactory create(Provider scanProvider,
                                               Provider useCaseProvider,
                                               Provider contextProvider) {
        return new OnChargerScanHandlerFactory(scanProvider, useCaseProvider, contextProvider);
    }

    public static OnChargerScanHandler newInstance(PerformScan scan, OnChargerScanRunner useCaseRunner,
                                                   ScanContext context) {
        return new OnChargerScanHandler(scan, useCaseRunner, context);
    }

    @Override
    public OnChargerScanHandler get() {
        // The providers are read in constructor order: scan, use case, then context. Each value is
        // cast unchecked, so a provider bound to the wrong type throws ClassCastException here
        // rather than when the factory is created.
        return newInstance((PerformScan) this.scanProvider.get(), (OnChargerScanRunner) this.useCaseProvider.get(),
                (ScanContext) this.contextProvider.get());
    }
}
