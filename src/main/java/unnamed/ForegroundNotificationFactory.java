/*
 * Builds the persistent foreground notification and wraps its creation in a deferred function.
 * createForegroundProvider returns a ForegroundInfoProvider bound to this factory, context and
 * resources, and resolveForegroundInfo invokes such a function. When invoked, the provider calls
 * back into buildNotification through the static buildNotificationWith helper.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ForegroundNotificationFactory {

    public final Notification buildNotification(Context context, LocalizedResources localizedResources) {
        // Uses channel id PERMANENT_CHANNEL_ID, a title looked up from the given localized
        // resources, and priority 0, which is NotificationCompat's default priority.
        Notification notification = new NotificationCompat.Builder(context, "PERMANENT_CHANNEL_ID").setContentTitle(localizedResources.getResources().getString(StringResources2.permanent_notification_title)).setSmallIcon(IconResources.permanent_notification_icon).setPriority(0).build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }

    public final Function0 createForegroundProvider(Context context, LocalizedResources localizedResources, ChannelInitializer channelInitializer) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localizedResources, "localizedResources");
        Intrinsics.checkNotNullParameter(channelInitializer, "channelInitializer");
        return new ForegroundInfoProvider(channelInitializer, this, context, localizedResources);
    }

    public final ForegroundNotificationInfo resolveForegroundInfo(Function0 getForegroundNotification) {
        Intrinsics.checkNotNullParameter(getForegroundNotification, "getForegroundNotification");
        // The cast assumes the function returns a ForegroundNotificationInfo, as
        // ForegroundInfoProvider does; any other result throws ClassCastException.
        return (ForegroundNotificationInfo) getForegroundNotification.invoke();
    }

    public static final Notification buildNotificationWith(ForegroundNotificationFactory factory, Context context, LocalizedResources localizedResources) {
        return factory.buildNotification(context, localizedResources);
    }
}
