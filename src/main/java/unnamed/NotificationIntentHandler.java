/*
 * Turns a notification-click intent into a NOTIFICATION_ACTION_EVENT that carries the notification
 * ID and the action ID.
 */
package unnamed;

import android.content.Intent;

import com.quanorix.notifications.library.enums.NotificationActionID;
import com.quanorix.tv.next.main.presentation.EstvsMainActivity;

public class NotificationIntentHandler {
    public EstvsMainActivity activity;

    public NotificationIntentHandler(EstvsMainActivity activity) {
        this.activity = activity;
    }

    public void handleNotificationIntent(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if ("com.quanorix.ems2.action.NOTIFICATION_CLICK".equals(action)) {
                // A missing NOTIFICATION_ID extra reads as 0 and is ignored, so only intents with
                // a nonzero ID post an event. The action ID is null when its extra is absent.
                int notificationID = intent.getIntExtra("NOTIFICATION_ID", 0);
                if (notificationID != 0) {
                    NotificationActionID actionID = (NotificationActionID) intent.getSerializableExtra("com.quanorix.core.NOTIFICATION_ACTION");
                    EventRegistry2.post(NotificationPermissionEvents.NOTIFICATION_ACTION_EVENT, new NotificationActionData(notificationID, actionID));
                }
            }
        }
    }
}
