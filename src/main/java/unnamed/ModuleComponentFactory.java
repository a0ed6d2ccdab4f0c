package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModuleComponentFactory implements vy2<ModuleComponent> {
   public final ComponentModule module;
   public final ob7 provider;
   public ModuleComponentFactory(ComponentModule module, ob7 provider) {
      super();
      this.module = module;
      this.provider = provider;
   }

   public static ModuleComponentFactory create(ComponentModule module, ob7 provider) {
      return new ModuleComponentFactory(module, provider);
   }

   public static ModuleComponent provide(ComponentModule module, ComponentDependency dependency) {
      // The module's result goes through z47.d before the cast.
      return (ModuleComponent) z47.d(module.provideComponent(dependency));
   }

   @Override
   public ModuleComponent get() {
      // Reads the provider on every call, so a new dependency may be fetched each time; this
      // factory caches nothing.
      return provide(this.module, (ComponentDependency) this.provider.get());
   }
}
