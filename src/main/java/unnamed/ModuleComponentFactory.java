/*
 * Dagger factory that obtains a ModuleComponent from a ComponentModule. Each get pulls a
 * ComponentDependency from the stored provider and passes it to the module's provideComponent.
 * provide does the same for a caller that already holds both values.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModuleComponentFactory implements Factory<ModuleComponent> {
   public final ComponentModule module;
   public final Provider provider;
   public ModuleComponentFactory(ComponentModule module, Provider provider) {
      super();
      this.module = module;
      this.provider = provider;
   }

   public static ModuleComponentFactory create(ComponentModule module, Provider provider) {
      return new ModuleComponentFactory(module, provider);
   }

   public static ModuleComponent provide(ComponentModule module, ComponentDependency dependency) {
      // The module's result goes through Preconditions.checkNotNullFromProvides before the cast.
      return (ModuleComponent) Preconditions.checkNotNullFromProvides(module.provideComponent(dependency));
   }

   @Override
   public ModuleComponent get() {
      // The same module instance is used on every call, while the dependency is fetched from the
      // provider again each time.
      return provide(this.module, (ComponentDependency) this.provider.get());
   }
}
