package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GsFactory implements vy2<AntiphishingViewModel2> {
    public final ob7 protectionStateProvider;

    public final ob7 settingsProvider;

    public final ob7 scanCounterProvider;

    public final ob7 browserInfoProvider;

    public final ob7 accessibilityEventDispatcherProvider;

    public final ob7 statisticsProvider;

    public GsFactory(ob7 protectionStateProvider, ob7 settingsProvider, ob7 scanCounterProvider, ob7 browserInfoProvider, ob7 accessibilityEventDispatcherProvider, ob7 statisticsProvider) {
        this.protectionStateProvider = protectionStateProvider;
        this.settingsProvider = settingsProvider;
        this.scanCounterProvider = scanCounterProvider;
        this.browserInfoProvider = browserInfoProvider;
        this.accessibilityEventDispatcherProvider = accessibilityEventDispatcherProvider;
        this.statisticsProvider = statisticsProvider;
    }

    @Override
    public AntiphishingViewModel2 get() {
        // Each provider is resolved on every call, and the casts follow the constructor's
        // parameter order; changing either means changing both.
        return newInstance((ProtectionState) this.protectionStateProvider.get(), (AntiphishingSettings) this.settingsProvider.get(), (ScanCounter) this.scanCounterProvider.get(), (BrowserInfoProvider) this.browserInfoProvider.get(), (AccessibilityEventDispatcher) this.accessibilityEventDispatcherProvider.get(), (AntiphishingStatistics) this.statisticsProvider.get());
    }

    /**
     * Static entry point; it only wraps the providers and resolves nothing yet.
     */
    public static GsFactory create(ob7 protectionStateProvider, ob7 settingsProvider, ob7 scanCounterProvider, ob7 browserInfoProvider, ob7 accessibilityEventDispatcherProvider, ob7 statisticsProvider) {
        return new GsFactory(protectionStateProvider, settingsProvider, scanCounterProvider, browserInfoProvider, accessibilityEventDispatcherProvider, statisticsProvider);
    }

    /**
     * Always builds a new instance, with no caching here.
     */
    public static AntiphishingViewModel2 newInstance(ProtectionState protectionState, AntiphishingSettings settings, ScanCounter scanCounter, BrowserInfoProvider browserInfoProvider, AccessibilityEventDispatcher accessibilityEventDispatcher, AntiphishingStatistics statistics) {
        return new AntiphishingViewModel2(protectionState, settings, scanCounter, browserInfoProvider, accessibilityEventDispatcher, statistics);
    }
}
