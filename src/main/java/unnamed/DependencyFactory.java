/*
 * Dagger factory that builds an AppInfoProvider from the values of two ContextProviders. get()
 * calls newInstance, which creates a new object on each call.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DependencyFactory implements Provider<AppInfoProvider> {
  public final ContextProvider firstProvider;

  public final ContextProvider secondProvider;

  public DependencyFactory(ContextProvider first, ContextProvider second) {
    this.firstProvider = first;
    this.secondProvider = second;
  }

  @Override
  public AppInfoProvider get() {
    // Each provider's result is cast, the first to AppInfoSource and the second to ConfigSource. A
    // value of the wrong type throws ClassCastException.
    return newInstance((AppInfoSource) firstProvider.get(), (ConfigSource) secondProvider.get());
  }

  public static DependencyFactory create(ContextProvider first, ContextProvider second) {
    return new DependencyFactory(first, second);
  }

  public static AppInfoProvider newInstance(AppInfoSource first, ConfigSource second) {
    return new AppInfoProvider(first, second);
  }
}
