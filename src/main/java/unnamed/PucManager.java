package unnamed;

/**
 * The protection against potentially unwanted content (scam pages): whether such a page is blocked
 * outright (enabled) or only prompted, kept in the app's stored settings.
 */
public class PucManager {
    public static final PropertyKey<Boolean> ENABLED = new PropertyKey<>("antiphishing_puc_enabled", Boolean.class, false);
    public static final PropertyKey<Boolean> CONFIGURED = new PropertyKey<>("antiphishing_puc_configured", Boolean.class, false);

    public final Settings2 settings;

    public PucManager(Settings2 settings) {
        this.settings = settings;
    }

    public boolean isEnabled() {
        return (Boolean) settings.get(ENABLED);
    }

    public void setEnabled(boolean enabled) {
        settings.set(ENABLED, enabled);
        settings.set(CONFIGURED, true);
    }

    /** The user chose to have unwanted content blocked. */
    public boolean isBlocked() {
        return isConfigured() && isEnabled();
    }

    public boolean isConfigured() {
        return (Boolean) settings.get(CONFIGURED);
    }
}
