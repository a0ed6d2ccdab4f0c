package unnamed;

import android.os.Bundle;

/**
 * The notification library's description of one of its notifications, as its intents carry it
 * under "NOTIFICATION_ID" (an empty one when the intent has none).
 */
public class NotificationBundle {
    public final Bundle bundle;

    public NotificationBundle(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }
}
