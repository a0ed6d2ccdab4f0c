/*
 * Supplies ProvidedService objects through a Dagger Factory. get() delegates to provideEv(), which
 * builds a new object on every call. create() returns the single factory held in InstanceHolder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EvProvider implements Factory<ProvidedService> {
  @Override
  public ProvidedService get() {
    return provideEv();
  }

  public static EvProvider create() {
    return InstanceHolder.getInstance();
  }

  public static ProvidedService provideEv() {
    return new ProvidedService();
  }

  public abstract static class InstanceHolder {
    public static final EvProvider INSTANCE = new EvProvider();

    public static EvProvider getInstance() {
      return INSTANCE;
    }
  }
}
