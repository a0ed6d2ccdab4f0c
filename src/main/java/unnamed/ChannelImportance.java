package unnamed;

import android.app.NotificationManager;

/**
 * How much a notification channel may interrupt the user, as Android's importance.
 */
public enum ChannelImportance {
    Low(NotificationManager.IMPORTANCE_LOW);

    public final int value;

    ChannelImportance(int value) {
        this.value = value;
    }
}
