/*
 * Zero-argument function that, on each invoke, first runs the channel initializer and then returns
 * a ForegroundNotificationInfo holding a notification id and a freshly built notification.
 * ForegroundNotificationFactory creates it with the factory, context and resources it later builds
 * from.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForegroundInfoProvider extends Lambda implements Function0 {
    public final ChannelInitializer channelInitializer;
    public final ForegroundNotificationFactory factory;
    public final Context context;
    public final LocalizedResources localizedResources;

    public ForegroundInfoProvider(ChannelInitializer channelInitializer, ForegroundNotificationFactory factory, Context context, LocalizedResources localizedResources) {
        super(0);
        this.channelInitializer = channelInitializer;
        this.factory = factory;
        this.context = context;
        this.localizedResources = localizedResources;
    }

    @Override
    public final ForegroundNotificationInfo invoke() {
        // Runs on every invoke, before the notification is built.
        this.channelInitializer.initialize();
        // The id is created from NotificationIds.INSTANCE's hashCode, and the third constructor
        // argument is passed as null.
        return new ForegroundNotificationInfo(NotificationIdFactory.create(NotificationIds.INSTANCE.hashCode()), ForegroundNotificationFactory.buildNotificationWith(this.factory, this.context, this.localizedResources), null);
    }
}
