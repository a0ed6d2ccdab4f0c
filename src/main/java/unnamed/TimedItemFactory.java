package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

/**
 * Settings and clock come from providers, and params come from the caller on each call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimedItemFactory {
    public final ob7 settingsProvider;

    public final ob7 clockProvider;

    public TimedItemFactory(ob7 settingsProvider, ob7 clockProvider) {
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
    }

    public static TimedItemFactory create(ob7 settingsProvider, ob7 clockProvider) {
        return new TimedItemFactory(settingsProvider, clockProvider);
    }

    public static ExpirationStateSource newInstance(Settings2 settings, Clock clock, ExpirationStateParams params) {
        return new ExpirationStateSource(settings, clock, params);
    }

    /**
     * Every call builds a new ExpirationStateSource around the given params.
     */
    public ExpirationStateSource createWith(ExpirationStateParams params) {
        return newInstance((Settings2) this.settingsProvider.get(), (Clock) this.clockProvider.get(), params);
    }
}
