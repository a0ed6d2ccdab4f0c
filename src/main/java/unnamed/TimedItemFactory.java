/*
 * Builds an ExpirationStateSource from a Settings2 and a Clock taken from providers, plus an
 * ExpirationData supplied by the caller on each createWith call. newInstance builds one directly
 * from all three values.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import java.time.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimedItemFactory {
    public final Provider settingsProvider;

    public final Provider clockProvider;

    public TimedItemFactory(Provider settingsProvider, Provider clockProvider) {
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
    }

    public static TimedItemFactory create(Provider settingsProvider, Provider clockProvider) {
        return new TimedItemFactory(settingsProvider, clockProvider);
    }

    public static ExpirationStateSource newInstance(Settings2 settings, Clock clock, ExpirationData params) {
        return new ExpirationStateSource(settings, clock, params);
    }

    public ExpirationStateSource createWith(ExpirationData params) {
        // Each call reads both providers again and creates a new ExpirationStateSource. The casts
        // are unchecked.
        return newInstance((Settings2) this.settingsProvider.get(), (Clock) this.clockProvider.get(), params);
    }
}
