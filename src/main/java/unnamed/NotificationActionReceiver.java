/*
 * Dispatches notification broadcast intents. It runs three independent action checks in sequence.
 * The first posts a NotificationActionData event and records the action through ActionTracker. The
 * other two pass a NotificationBundle to the NotificationHandler singleton, which either handles
 * an action or a deletion. A single catch logs any exception, so a failure in one step stops the
 * remaining steps but never leaves onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;

import com.quanorix.notifications.library.NotificationHandler;
import com.quanorix.notifications.library.enums.NotificationActionID;

public class NotificationActionReceiver implements BroadcastActionHandler {

    public final boolean isNotificationAction(String action) {
        // Exact, case-sensitive comparison against three action strings; a null action is rejected
        // instead of throwing.
        return action != null && (action.equals("com.quanorix.ems2.action.NOTIFICATION_CLICK")
                || action.equals("com.quanorix.ems2.action.NOTIFICATION_DELETE")
                || action.equals("com.quanorix.ems2.action.NOTIFICATION_BUTTON_ACTION"));
    }

    public void onReceive(BroadcastReceiver receiver, Intent intent, String permission) {
        try {
            if (isNotificationAction(intent.getAction())) {
                // 0 is both the default and the skip value, so an intent that lacks
                // NOTIFICATION_ID, or carries 0, posts no event.
                int notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
                if (notificationId != 0) {
                    NotificationActionID action = (NotificationActionID) intent.getSerializableExtra("com.quanorix.core.NOTIFICATION_ACTION");
                    EventRegistry2.post(NotificationPermissionEvents.NOTIFICATION_ACTION_EVENT, new NotificationActionData(notificationId, action));
                    ActionTracker.track();
                }
            }

            // Here the "NOTIFICATION_ID" extra is read as a Bundle, whereas the first block reads
            // the same key as an int; each action family uses its own extra type.
            if (intent.getAction().equals("com.quanorix.ems2.action.NOTIFICATION_ACTION_ACCEPT_BUTTON_CODE") ||
                    intent.getAction().equals("com.quanorix.ems2.action.NOTIFICATION_ACTION_DECLINE_BUTTON_CODE") ||
                    intent.getAction().equals("com.quanorix.ems2.action.NOTIFICATION_CLICKED")) {
                NotificationBundle bundle = new NotificationBundle(intent.getBundleExtra("NOTIFICATION_ID"));
                PendingActionHelper.logAction(intent.getParcelableExtra("com.quanorix.core.NOTIFICATION_ACTION"));
                // Defaults to 0 when the extra is absent; the value is passed unchanged to
                // handleAction.
                int androidNotificationId = intent.getIntExtra("ANDROID_NOTIFICATION_ID", 0);
                NotificationHandler.getInstance().handleAction(bundle, null, androidNotificationId);
            }

            // Deletion follows the same bundle and logging steps as the action block, but calls
            // handleDeletion and reads no Android notification id.
            if (intent.getAction().equals("com.quanorix.ems2.action.NOTIFICATION_DELETED")) {
                NotificationBundle bundle = new NotificationBundle(intent.getBundleExtra("NOTIFICATION_ID"));
                PendingActionHelper.logAction(intent.getParcelableExtra("com.quanorix.core.NOTIFICATION_ACTION"));
                NotificationHandler.getInstance().handleDeletion(bundle, null);
            }

        } catch (Exception e) {
            Logger2.logError(getClass(), "af6208bc309e6e04366cb0f9d8118bbe4f1cb8751c80b258588b44f17082f697", e);
        }
    }
}
