/*
 * Supplies UrlScanner by resolving nine dependencies from providers and passing them, in a fixed
 * order, to the UrlScanner constructor. create() and the constructor only store the providers.
 * Nothing is resolved until get(), which reads every provider once per call. The Singleton scope
 * is recorded only as metadata, so sharing one scanner depends on the component caching what get()
 * returns.
 */
package unnamed;

import com.quanorix.feature.antiphishing.domain.shared.AntiphishingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UrlScannerFactory implements Factory<UrlScanner> {
    /**
     * get() reads these providers by position, not by name. This one must yield
     * AntiphishingSettings, and the eight that follow, in declaration order, must yield
     * AntiphishingPreferences, BrowserStrategyManager, ConfigRepository, UrlResolver,
     * BrowserServices, ActivityLogModule, ScanCounter and AntiphishingPageHandler.
     */
    public final Provider sessionProvider;
    public final Provider accountProvider;
    public final Provider countryProvider;
    public final Provider settingsProvider;
    public final Provider storageProvider;
    public final Provider networkProvider;
    public final Provider clockProvider;
    public final Provider tracerProvider;
    public final Provider configProvider;

    public UrlScannerFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        this.sessionProvider = provider;
        this.accountProvider = provider2;
        this.countryProvider = provider3;
        this.settingsProvider = provider4;
        this.storageProvider = provider5;
        this.networkProvider = provider6;
        this.clockProvider = provider7;
        this.tracerProvider = provider8;
        this.configProvider = provider9;
    }

    /**
     * Arguments are stored in the order given. A provider passed in the wrong slot shows up only
     * later, as a ClassCastException inside get().
     */
    public static UrlScannerFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        return new UrlScannerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    public static UrlScanner newInstance(AntiphishingSettings settings, AntiphishingPreferences preferences, BrowserStrategyManager browserStrategyManager, ConfigRepository configRepository, UrlResolver urlResolver, BrowserServices browserServices, ActivityLogModule activityLogModule, ScanCounter scanCounter, AntiphishingPageHandler antiphishingPageHandler) {
        return new UrlScanner(settings, preferences, browserStrategyManager, configRepository, urlResolver, browserServices, activityLogModule, scanCounter, antiphishingPageHandler);
    }

    @Override
    public UrlScanner get() {
        return newInstance((AntiphishingSettings) this.sessionProvider.get(), (AntiphishingPreferences) this.accountProvider.get(), (BrowserStrategyManager) this.countryProvider.get(), (ConfigRepository) this.settingsProvider.get(), (UrlResolver) this.storageProvider.get(), (BrowserServices) this.networkProvider.get(), (ActivityLogModule) this.clockProvider.get(), (ScanCounter) this.tracerProvider.get(), (AntiphishingPageHandler) this.configProvider.get());
    }
}
