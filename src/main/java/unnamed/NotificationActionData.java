package unnamed;

import com.quanorix.notifications.library.enums.NotificationActionID;

/**
 * The value of NOTIFICATION_ACTION_EVENT: the notification's id and what the user did with it
 * (null when its intent named no action).
 */
public class NotificationActionData {
    public final int notificationId;
    public final NotificationActionID actionId;

    public NotificationActionData(int notificationId, NotificationActionID actionId) {
        this.notificationId = notificationId;
        this.actionId = actionId;
    }
}
