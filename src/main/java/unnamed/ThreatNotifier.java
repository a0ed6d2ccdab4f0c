package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.quanorix.commoncore.core.broadcast.CoreReceiver;
import com.quanorix.framework.commands.Handler;
import com.quanorix.notifications.library.enums.NotificationActionID;

/**
 * Tells the user, in a notification, that real-time protection found a threat. Its click opens
 * the main activity with the notification's id and CLICK (NotificationIntentHandler posts them),
 * and its deletion goes to CoreReceiver (NotificationActionReceiver); a click on it opens the
 * antivirus' page of threats.
 */
public class ThreatNotifier {
    public static final String CHANNEL_ID = "HIGH_PRIORITY_CHANNEL_ID";
    public static final int NOTIFICATION_ID = 17;

    public final Context context;

    public ThreatNotifier(Context context) {
        this.context = context;
    }

    public void show() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getString(StringIds.notification_channel_default_name), NotificationManager.IMPORTANCE_HIGH));
        Intent open = new Intent(context, EventBus.activityClass()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setAction("com.quanorix.ems2.action.NOTIFICATION_CLICK")
                .putExtra("NOTIFICATION_ID", NOTIFICATION_ID)
                .putExtra("com.quanorix.core.NOTIFICATION_ACTION", NotificationActionID.CLICK);
        Intent delete = new Intent(context, CoreReceiver.class)
                .setAction("com.quanorix.ems2.action.NOTIFICATION_DELETE")
                .putExtra("NOTIFICATION_ID", NOTIFICATION_ID)
                .putExtra("com.quanorix.core.NOTIFICATION_ACTION", NotificationActionID.HIDE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(DrawableIds.app_starting_notification_icon)
                .setContentTitle(context.getString(R.string.notification_title))
                .setContentText(context.getString(R.string.notification_text))
                .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, open,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .setDeleteIntent(PendingIntent.getBroadcast(context, NOTIFICATION_ID, delete,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .build());
    }

    @Handler(declaredIn = NotificationPermissionEvents.class, key = "NOTIFICATION_ACTION")
    public void onNotificationAction(NotificationActionData action) {
        if (action.notificationId == NOTIFICATION_ID && action.actionId == NotificationActionID.CLICK) {
            EventRegistry2.post(OnDemandScanEvents.UI_NAVIGATION_OPEN_ANTIVIRUS_MAIN_PAGE, ThreatNotifier.class.getSimpleName());
        }
    }
}
