package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResultFactory2 implements Factory<NotificationChannelConfig> {
  public final NotificationChannelProvider module;

  public ResultFactory2(NotificationChannelProvider module) {
    this.module = module;
  }

  @Override
  public NotificationChannelConfig get() {
    return provideValue(module);
  }

  public static NotificationChannelConfig provideValue(NotificationChannelProvider instance) {
    return (NotificationChannelConfig) Preconditions.checkNotNullFromProvides(instance.createDefaultChannel());
  }

  public static ResultFactory2 create(NotificationChannelProvider instance) {
    return new ResultFactory2(instance);
  }
}
