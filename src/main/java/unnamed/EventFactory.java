/*
 * Dagger factory that builds an AntiphishingReporter from five providers. Each get call pulls one
 * value from each provider, in constructor order, and passes them to newInstance, which calls the
 * reporter's constructor. The static create and newInstance let generated components either keep
 * this factory or build the reporter straight from ready values.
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
public final class EventFactory implements Factory<AntiphishingReporter> {
    /**
     * The five provider fields are read only in get. Their order matches the AntiphishingReporter
     * constructor parameters.
     */
    public final Provider<ConfigRepository> configRepositoryProvider;
    public final Provider<BrowserServices> browserServicesProvider;
    public final Provider<ScanCounter> scanCounterProvider;
    public final Provider<AntiphishingSettings> reportingGatewayProvider;
    public final Provider<AccessibilityEventsTelemetry> reportingContextProvider;

    public EventFactory(Provider<ConfigRepository> configRepositoryProvider,
                        Provider<BrowserServices> browserServicesProvider,
                        Provider<ScanCounter> scanCounterProvider,
                        Provider<AntiphishingSettings> reportingGatewayProvider,
                        Provider<AccessibilityEventsTelemetry> reportingContextProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.browserServicesProvider = browserServicesProvider;
        this.scanCounterProvider = scanCounterProvider;
        this.reportingGatewayProvider = reportingGatewayProvider;
        this.reportingContextProvider = reportingContextProvider;
    }

    public static EventFactory create(Provider<ConfigRepository> configRepositoryProvider,
                                      Provider<BrowserServices> browserServicesProvider,
                                      Provider<ScanCounter> scanCounterProvider,
                                      Provider<AntiphishingSettings> reportingGatewayProvider,
                                      Provider<AccessibilityEventsTelemetry> reportingContextProvider) {
        // Only wraps the constructor; no provider is resolved until get is called.
        return new EventFactory(configRepositoryProvider, browserServicesProvider, scanCounterProvider, reportingGatewayProvider, reportingContextProvider);
    }

    public static AntiphishingReporter newInstance(ConfigRepository configRepository,
                                                   BrowserServices browserServices,
                                                   ScanCounter scanCounter,
                                                   AntiphishingSettings reportingGateway,
                                                   AccessibilityEventsTelemetry reportingContext) {
        // Skips the providers entirely, so callers must supply every dependency themselves. The
        // argument order must stay aligned with the AntiphishingReporter constructor.
        return new AntiphishingReporter(configRepository, browserServices, scanCounter, reportingGateway, reportingContext);
    }

    @Override
    public AntiphishingReporter get() {
        // Each call builds a new reporter. Whether the five dependencies are shared between
        // reporters depends only on how their providers are scoped.
        return newInstance(
                this.configRepositoryProvider.get(),
                this.browserServicesProvider.get(),
                this.scanCounterProvider.get(),
                this.reportingGatewayProvider.get(),
                this.reportingContextProvider.get()
        );
    }
}
