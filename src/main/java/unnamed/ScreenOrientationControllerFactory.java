/*
 * Dagger factory that builds a new ScreenOrientationController on each get(), taking an
 * OrientationMonitor from the provider at that moment.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ScreenOrientationControllerFactory implements Factory<ScreenOrientationController> {
  public final Provider provider;

  public ScreenOrientationControllerFactory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public ScreenOrientationController get() {
    // The untyped provider's result is cast, so it must yield an OrientationMonitor.
    return newInstance((OrientationMonitor) provider.get());
  }

  /**
   * Each call wraps the given provider in a new factory.
   */
  public static ScreenOrientationControllerFactory create(Provider provider) {
    return new ScreenOrientationControllerFactory(provider);
  }

  public static ScreenOrientationController newInstance(OrientationMonitor orientationMonitor) {
    return new ScreenOrientationController(orientationMonitor);
  }
}
