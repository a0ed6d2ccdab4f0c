package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored settings of the core service: whether it runs at all, whether it runs in the
 * foreground with its notification, and whether the system restarts it after killing it. Each is
 * on until it is turned off.
 */
public class ProtectionSettings implements SingletonService {
    public static final String PREFERENCES_NAME = "protection_settings";
    public static final String SERVICE_ENABLED = "service_enabled";
    public static final String FOREGROUND_ENABLED = "foreground_enabled";
    public static final String STICKY_ENABLED = "sticky_enabled";

    public final SharedPreferences preferences;

    public ProtectionSettings(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean isServiceEnabled() {
        return preferences.getBoolean(SERVICE_ENABLED, true);
    }

    public boolean isForegroundEnabled() {
        return preferences.getBoolean(FOREGROUND_ENABLED, true);
    }

    public boolean isStickyEnabled() {
        return preferences.getBoolean(STICKY_ENABLED, true);
    }
}
