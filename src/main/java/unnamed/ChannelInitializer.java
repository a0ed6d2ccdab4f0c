package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Registers the app's notification channels, the default and the permanent one, both of low
 * importance, named in the user's language. Registering a channel again keeps what the user chose.
 */
public class ChannelInitializer {
    public final Context context;
    public final LocalizedResources localizedResources;

    public ChannelInitializer(Context context, LocalizedResources localizedResources) {
        this.context = context;
        this.localizedResources = localizedResources;
    }

    public void initialize() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("DEFAULT_CHANNEL_ID",
                localizedResources.getResources().getString(StringResources2.default_channel_name), NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel("PERMANENT_CHANNEL_ID",
                localizedResources.getResources().getString(StringResources2.permanent_channel_name), NotificationManager.IMPORTANCE_LOW));
    }
}
