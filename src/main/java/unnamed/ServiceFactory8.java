package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceFactory8 implements vy2<ModuleService> {
  public final ServiceModule module;

  public ServiceFactory8(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ModuleService get() {
    return provideService(module);
  }

  public static ServiceFactory8 create(ServiceModule module) {
    return new ServiceFactory8(module);
  }

  public static ModuleService provideService(ServiceModule instance) {
    return (ModuleService) z47.d(instance.provideService());
  }
}
