/*
 * Dagger factory that creates a ScanCounter from the Settings2 value returned by its provider. The
 * scope metadata names javax.inject.Singleton, but get itself builds a new ScanCounter on every
 * call.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScanCounterFactory implements Factory<ScanCounter> {
  public final Provider ijProvider;

  public ScanCounterFactory(Provider ijProvider) {
    this.ijProvider = ijProvider;
  }

  @Override
  public ScanCounter get() {
    return newInstance((Settings2) ijProvider.get());
  }

  public static ScanCounterFactory create(Provider ijProvider) {
    return new ScanCounterFactory(ijProvider);
  }

  public static ScanCounter newInstance(Settings2 ij) {
    return new ScanCounter(ij);
  }
}
