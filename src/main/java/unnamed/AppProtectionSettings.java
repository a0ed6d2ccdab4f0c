package unnamed;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Observable;

/**
 * The anti-phishing settings as they change: a snapshot now, and a new one each time the stored
 * settings change.
 */
public class AppProtectionSettings {
    public final AntiphishingSettings settings;

    public AppProtectionSettings(AntiphishingSettings settings) {
        this.settings = settings;
    }

    public Observable<Snapshot> observe() {
        return Observable.<Snapshot>create(emitter -> {
            SharedPreferences preferences = SettingsStore2.preferences();
            SharedPreferences.OnSharedPreferenceChangeListener listener = (changed, key) -> emitter.onNext(snapshot());
            preferences.registerOnSharedPreferenceChangeListener(listener);
            emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
            emitter.onNext(snapshot());
        }).distinctUntilChanged();
    }

    public Snapshot snapshot() {
        return new Snapshot(settings.isAntiphishingEnabled(), settings.isBrowserProtectionEnabled(), settings.isOtherAppsProtectionEnabled());
    }

    /**
     * The settings at one moment: the protection switched on, and whether it covers browsers
     * (active) and other apps (secondary).
     */
    public static final class Snapshot {
        public final boolean enabled;
        public final boolean active;
        public final boolean secondaryActive;

        public Snapshot(boolean enabled, boolean active, boolean secondaryActive) {
            this.enabled = enabled;
            this.active = active;
            this.secondaryActive = secondaryActive;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isActive() {
            return active;
        }

        public boolean isSecondaryActive() {
            return secondaryActive;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Snapshot)) {
                return false;
            }
            Snapshot snapshot = (Snapshot) other;
            return enabled == snapshot.enabled && active == snapshot.active && secondaryActive == snapshot.secondaryActive;
        }

        @Override
        public int hashCode() {
            return (Boolean.hashCode(enabled) * 31 + Boolean.hashCode(active)) * 31 + Boolean.hashCode(secondaryActive);
        }
    }
}
