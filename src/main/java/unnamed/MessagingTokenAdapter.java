package unnamed;

import android.content.SharedPreferences;

/**
 * Takes the push registration token that Firebase gives: keeps it in the app's push preferences,
 * and tells the push-message tracker.
 */
public class MessagingTokenAdapter {
    public static final String PREFERENCES = "push";
    public static final String TOKEN = "PUSH_TOKEN";

    public final SharedPreferences preferences;
    public final PushMessageTracker tracker;

    public MessagingTokenAdapter(SharedPreferences preferences, PushMessageTracker tracker) {
        this.preferences = preferences;
        this.tracker = tracker;
    }

    public void setToken(String token) {
        preferences.edit().putString(TOKEN, token).apply();
        tracker.onTokenChanged(token);
    }

    public String getToken() {
        return preferences.getString(TOKEN, null);
    }
}
