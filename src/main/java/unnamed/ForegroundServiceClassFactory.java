/*
 * Supplies the Class of the foreground service, under the ForegroundServiceClass qualifier, by
 * asking the held ForegroundServiceProvider each time get() runs. Unlike the other factories, it
 * holds the module object itself instead of a Provider.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.quanorix.feature.foregroundmode.entity.ForegroundServiceClass"})
@DaggerGenerated
public final class ForegroundServiceClassFactory implements Factory<Class<?>> {
  public final ForegroundServiceProvider foregroundServiceProvider;

  public ForegroundServiceClassFactory(ForegroundServiceProvider foregroundServiceProvider) {
    this.foregroundServiceProvider = foregroundServiceProvider;
  }

  public static ForegroundServiceClassFactory create(ForegroundServiceProvider foregroundServiceProvider) {
    return new ForegroundServiceClassFactory(foregroundServiceProvider);
  }

  public static Class provideServiceClass(ForegroundServiceProvider foregroundServiceProvider) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when getServiceClass returns
    // null, so consumers never receive null.
    return (Class) Preconditions.checkNotNullFromProvides(foregroundServiceProvider.getServiceClass());
  }

  @Override
  public Class<?> get() {
    return provideServiceClass(this.foregroundServiceProvider);
  }
}
