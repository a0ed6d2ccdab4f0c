package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the first-run setup is complete, kept in the app's preferences so that it holds across
 * restarts.
 */
public class AppSetupState {
    public static final String PREFERENCES = "app_setup";
    public static final String KEY_SET_UP = "set_up";

    public final SharedPreferences preferences;
    public boolean setUp;

    public AppSetupState(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        refresh();
    }

    /** Marks the setup as complete. */
    public void enable() {
        setUp = true;
        preferences.edit().putBoolean(KEY_SET_UP, true).apply();
    }

    /** Reads the state again from the preferences. */
    public void refresh() {
        setUp = preferences.getBoolean(KEY_SET_UP, false);
    }

    public boolean isSetUp() {
        return setUp;
    }
}
