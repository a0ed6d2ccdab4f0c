/*
 * Holds fixed intents and a role name for default-app handling as static constants, with getters
 * that return them.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public abstract class DefaultAppsIntents {
    public static final String BROWSER_ROLE = "android.app.role.BROWSER";
    /**
     * A VIEW intent on an http URI with no host.
     */
    public static final Intent BROWSER_INTENT = new Intent("android.intent.action.VIEW", Uri.parse("http://"));
    public static final Intent DEFAULT_APPS_SETTINGS_INTENT = new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
    public static final Intent PREFERRED_SETTINGS_INTENT = new Intent("com.android.settings.PREFERRED_SETTINGS");

    /**
     * Every call returns the same shared Intent object, so any change a caller makes to it is seen
     * by later callers.
     */
    public static final Intent getBrowserIntent() {
        return BROWSER_INTENT;
    }

    public static final Intent getDefaultAppsSettingsIntent() {
        return DEFAULT_APPS_SETTINGS_INTENT;
    }

    public static final Intent getPreferredSettingsIntent() {
        return PREFERRED_SETTINGS_INTENT;
    }

    public static final String getBrowserRole() {
        return BROWSER_ROLE;
    }
}
