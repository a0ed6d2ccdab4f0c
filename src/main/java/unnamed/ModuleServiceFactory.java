/*
 * Dagger factory that returns ServiceModule.provideService on each get. The value passes through
 * Preconditions.checkNotNullFromProvides, so a null from the module throws at this point. create
 * only wraps the module.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModuleServiceFactory implements Factory<ModuleService> {
  public final ServiceModule module;

  public ModuleServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ModuleService get() {
    return provideService(module);
  }

  public static ModuleServiceFactory create(ServiceModule module) {
    return new ModuleServiceFactory(module);
  }

  public static ModuleService provideService(ServiceModule instance) {
    return (ModuleService) Preconditions.checkNotNullFromProvides(instance.provideService());
  }
}
