/*
 * Dagger factory that asks the stored InstanceModule for a ModuleInstance on every get. The result
 * goes through Preconditions.checkNotNullFromProvides, which throws if the module returns null.
 * The factory itself does not cache the instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ModuleInstanceFactory implements Factory<ModuleInstance> {
   public final InstanceModule module;
   public ModuleInstanceFactory(InstanceModule module) {
      super();
      this.module = module;
   }

   public static ModuleInstanceFactory create(InstanceModule module) {
      return new ModuleInstanceFactory(module);
   }

   public static ModuleInstance provide(InstanceModule module) {
      return (ModuleInstance) Preconditions.checkNotNullFromProvides(module.provideInstance());
   }

   @Override
   public ModuleInstance get() {
      return provide(this.module);
   }
}
