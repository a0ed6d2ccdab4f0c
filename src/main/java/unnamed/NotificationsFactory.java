/*
 * Dagger factory that builds Notifications from a config, the system NotificationManager and a
 * NotificationBuilder. get resolves all three providers on each call and passes the results to
 * newInstance. create is the static entry used to wire the factory, and newInstance serves callers
 * that already hold the instances.
 */
package unnamed;

import android.app.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsFactory implements Factory<Notifications> {
    public final Provider configProvider;

    public final Provider notificationManagerProvider;

    public final Provider builderProvider;

    public NotificationsFactory(Provider configProvider,
                                Provider notificationManagerProvider,
                                Provider builderProvider) {
        this.configProvider = configProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.builderProvider = builderProvider;
    }


    @Override
    public Notifications get() {
        // The casts assume each provider yields the matching type; otherwise get throws
        // ClassCastException.
        return newInstance((NotificationConfig) configProvider.get(),
                (NotificationManager) notificationManagerProvider.get(),
                (NotificationBuilder) builderProvider.get());
    }

    public static NotificationsFactory create(Provider configProvider,
                                              Provider notificationManagerProvider,
                                              Provider builderProvider) {
        return new NotificationsFactory(configProvider, notificationManagerProvider, builderProvider);
    }

    public static Notifications newInstance(NotificationConfig config,
                                            NotificationManager notificationManager,
                                            NotificationBuilder builder) {
        return new Notifications(config, notificationManager, builder);
    }
}
