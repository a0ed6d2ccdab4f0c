package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class ForegroundNotificationFactory {

    public final Notification buildNotification(Context context, LocalizedResources localizedResources) {
        // Posts on channel "PERMANENT_CHANNEL_ID". ForegroundInfoProvider initializes channels
        // before calling this.
        Notification notification = new NotificationCompat.d(context, "PERMANENT_CHANNEL_ID").k(localizedResources.getResources().getString(StringResources2.permanent_notification_title)).x(IconResources.permanent_notification_icon).u(0).b();
        bl4.e(notification, "build(...)");
        return notification;
    }

    /**
     * Each call of the returned callback initializes channels first, then builds a fresh
     * notification.
     */
    public final Callback0 createForegroundProvider(Context context, LocalizedResources localizedResources, ChannelInitializer channelInitializer) {
        bl4.f(context, "context");
        bl4.f(localizedResources, "localizedResources");
        bl4.f(channelInitializer, "channelInitializer");
        return new ForegroundInfoProvider(channelInitializer, this, context, localizedResources);
    }

    /**
     * Only invokes the callback; all the work happens inside it.
     */
    public final ForegroundNotificationInfo resolveForegroundInfo(Callback0 getForegroundNotification) {
        bl4.f(getForegroundNotification, "getForegroundNotification");
        return (ForegroundNotificationInfo) getForegroundNotification.call();
    }

    public static final Notification buildNotificationWith(ForegroundNotificationFactory factory, Context context, LocalizedResources localizedResources) {
        return factory.buildNotification(context, localizedResources);
    }
}
