package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * The user's anti-phishing settings, kept in the app's stored settings: the protection itself
 * (on until the user switches it off), and what it covers: browsers, and other apps.
 */
public class AntiphishingSettings implements BrowserConfigurationsProvider, AntiphishingSettingsStore {
    public static final PropertyKey<Boolean> ENABLED = new PropertyKey<>("antiphishing_enabled", Boolean.class, true);
    public static final PropertyKey<Boolean> BROWSER_PROTECTION = new PropertyKey<>("antiphishing_browser_protection", Boolean.class, true);
    public static final PropertyKey<Boolean> OTHER_APPS_PROTECTION = new PropertyKey<>("antiphishing_other_apps_protection", Boolean.class, true);

    public final Settings2 settings;

    public AntiphishingSettings(Settings2 settings) {
        this.settings = settings;
    }

    @Override
    public boolean isAntiphishingEnabled() {
        return (Boolean) settings.get(ENABLED);
    }

    public void setEnabled(boolean enabled) {
        settings.set(ENABLED, enabled);
    }

    @Override
    public void setAntiphishingEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    @Override
    public Observable<AppProtectionSettings.Snapshot> observeAntiphishingStatus() {
        return new AppProtectionSettings(this).observe();
    }

    public boolean isBrowserProtectionEnabled() {
        return (Boolean) settings.get(BROWSER_PROTECTION);
    }

    public boolean isOtherAppsProtectionEnabled() {
        return (Boolean) settings.get(OTHER_APPS_PROTECTION);
    }
}
