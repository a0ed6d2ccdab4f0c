package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

/**
 * Tells the user, in a notification that opens the app, that real-time protection found a
 * threat.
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
        Intent open = new Intent(context, EventBus.activityClass()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(DrawableIds.app_starting_notification_icon)
                .setContentTitle(context.getString(R.string.notification_title))
                .setContentText(context.getString(R.string.notification_text))
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }
}
