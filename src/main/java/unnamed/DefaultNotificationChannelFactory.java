/*
 * Dagger factory that yields the default notification channel config from createDefaultChannel on
 * the held module. get delegates to the static provideValue, which passes the result through
 * Preconditions.checkNotNullFromProvides. A null from the module therefore fails here instead of
 * spreading further. create only wraps the module.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultNotificationChannelFactory implements Factory<NotificationChannelConfig> {
  public final NotificationChannelProvider module;

  public DefaultNotificationChannelFactory(NotificationChannelProvider module) {
    this.module = module;
  }

  @Override
  public NotificationChannelConfig get() {
    return provideValue(module);
  }

  public static NotificationChannelConfig provideValue(NotificationChannelProvider instance) {
    return (NotificationChannelConfig) Preconditions.checkNotNullFromProvides(instance.createDefaultChannel());
  }

  public static DefaultNotificationChannelFactory create(NotificationChannelProvider instance) {
    return new DefaultNotificationChannelFactory(instance);
  }
}
