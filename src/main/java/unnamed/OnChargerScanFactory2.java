package unnamed;

import com.quanorix.feature.antivirus.domain.onchargerscan.usecase.OnChargerScanRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds an OnChargerScanHandler from a scan action, the on-charger scan runner and a scan
 * context.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnChargerScanFactory2 implements vy2<OnChargerScanHandler> {
    public final ob7 scanProvider;

    public final ob7 useCaseProvider;

    public final ob7 contextProvider;

    public OnChargerScanFactory2(ob7 scanProvider, ob7 useCaseProvider,
                                 ob7 contextProvider) {
        this.scanProvider = scanProvider;
        this.useCaseProvider = useCaseProvider;
        this.contextProvider = contextProvider;
    }

    public static OnChargerScanFactory2 create(ob7 scanProvider,
                                               ob7 useCaseProvider,
                                               ob7 contextProvider) {
        return new OnChargerScanFactory2(scanProvider, useCaseProvider, contextProvider);
    }

    /**
     * Parameter order matches the handler constructor and must stay in step with the casts in
     * get().
     */
    public static OnChargerScanHandler newInstance(PerformScan scan, OnChargerScanRunner useCaseRunner,
                                                   ScanContext context) {
        return new OnChargerScanHandler(scan, useCaseRunner, context);
    }

    @Override
    public OnChargerScanHandler get() {
        return newInstance((PerformScan) this.scanProvider.get(), (OnChargerScanRunner) this.useCaseProvider.get(),
                (ScanContext) this.contextProvider.get());
    }
}
