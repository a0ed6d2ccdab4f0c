/*
 * Dagger factory that builds an AntiphishingSettingsViewModel from six providers. get asks every
 * provider for a value and passes the results, in constructor order, to newInstance, which calls
 * the view model constructor directly; create only wraps this class's constructor. The providers
 * are raw, so each result is cast to the matching parameter type, and a provider yielding another
 * type fails with a ClassCastException when get is called.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GsFactory implements Factory<AntiphishingSettingsViewModel> {
    /**
     * Providers are stored unresolved; nothing is fetched from them until get runs.
     */
    public final Provider protectionStateProvider;

    public final Provider settingsProvider;

    public final Provider scanCounterProvider;

    public final Provider browserInfoProvider;

    public final Provider accessibilityEventDispatcherProvider;

    /**
     * Its value is cast to AccessibilityRequestHandler and fills the sixth constructor argument.
     */
    public final Provider statisticsProvider;

    public GsFactory(Provider protectionStateProvider, Provider settingsProvider, Provider scanCounterProvider, Provider browserInfoProvider, Provider accessibilityEventDispatcherProvider, Provider statisticsProvider) {
        this.protectionStateProvider = protectionStateProvider;
        this.settingsProvider = settingsProvider;
        this.scanCounterProvider = scanCounterProvider;
        this.browserInfoProvider = browserInfoProvider;
        this.accessibilityEventDispatcherProvider = accessibilityEventDispatcherProvider;
        this.statisticsProvider = statisticsProvider;
    }

    @Override
    public AntiphishingSettingsViewModel get() {
        // Each call constructs a new view model and asks each provider again; nothing is cached in
        // this factory.
        return newInstance((ProtectionState) this.protectionStateProvider.get(), (AntiphishingSettings) this.settingsProvider.get(), (ScanCounter) this.scanCounterProvider.get(), (BrowserInfoProvider) this.browserInfoProvider.get(), (AccessibilityEventDispatcher) this.accessibilityEventDispatcherProvider.get(), (AccessibilityRequestHandler) this.statisticsProvider.get());
    }

    public static GsFactory create(Provider protectionStateProvider, Provider settingsProvider, Provider scanCounterProvider, Provider browserInfoProvider, Provider accessibilityEventDispatcherProvider, Provider statisticsProvider) {
        return new GsFactory(protectionStateProvider, settingsProvider, scanCounterProvider, browserInfoProvider, accessibilityEventDispatcherProvider, statisticsProvider);
    }

    public static AntiphishingSettingsViewModel newInstance(ProtectionState protectionState, AntiphishingSettings settings, ScanCounter scanCounter, BrowserInfoProvider browserInfoProvider, AccessibilityEventDispatcher accessibilityEventDispatcher, AccessibilityRequestHandler statistics) {
        return new AntiphishingSettingsViewModel(protectionState, settings, scanCounter, browserInfoProvider, accessibilityEventDispatcher, statistics);
    }
}
