/*
 * Supplies AppService instances to the dependency injection graph. create() wraps two providers,
 * and each get() pulls a Context and a ServiceDependency from them and passes both to
 * newInstance(), so every call builds a new AppService.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppServiceFactory implements Factory<AppService> {
  public final Provider contextProvider;

  public final Provider dependencyProvider;

  public AppServiceFactory(Provider contextProvider, Provider dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AppService get() {
    // The providers are raw, so these casts are unchecked; a provider yielding another type fails
    // here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (ServiceDependency) dependencyProvider.get());
  }

  public static AppServiceFactory create(Provider contextProvider,
      Provider dependencyProvider) {
    return new AppServiceFactory(contextProvider, dependencyProvider);
  }

  public static AppService newInstance(Context context, ServiceDependency dependency) {
    return new AppService(context, dependency);
  }
}
