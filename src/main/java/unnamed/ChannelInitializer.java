package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Registers the app's notification channels, the default and the permanent one, as
 * NotificationChannelProvider gives them, named in the user's language. Registering a channel
 * again keeps what the user chose.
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
        NotificationChannelProvider channels = new NotificationChannelProvider();
        for (NotificationChannelSpec spec : new NotificationChannelSpec[] {channels.createDefaultChannel(), channels.createPermanentChannel()}) {
            NotificationChannel channel = new NotificationChannel(spec.id,
                    localizedResources.getResources().getString(spec.nameRes), spec.importance.value);
            channel.setShowBadge(spec.showBadge);
            channel.setDescription(spec.description);
            manager.createNotificationChannel(channel);
        }
    }
}
