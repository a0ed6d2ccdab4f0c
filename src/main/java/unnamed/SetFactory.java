/*
 * Dagger factory for a Set of FeatureActivationConfig. get delegates to the static provideSet,
 * which returns EmptySetHolder's set after a not-null check. create always hands back the single
 * instance held in InstanceHolder.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetFactory implements Factory<Set<FeatureActivationConfig>> {
  @Override
  public Set<FeatureActivationConfig> get() {
    return provideSet();
  }

  public static SetFactory create() {
    return InstanceHolder.instance();
  }

  public static Set<FeatureActivationConfig> provideSet() {
    // checkNotNullFromProvides throws if the provided set is null, so a missing set is reported
    // instead of being injected.
    return (Set<FeatureActivationConfig>) Preconditions.checkNotNullFromProvides(EmptySetHolder.INSTANCE.getEmptySet());
  }

  public abstract static class InstanceHolder {
    public static final SetFactory INSTANCE = new SetFactory();

    public static SetFactory instance() {
      return INSTANCE;
    }
  }
}
