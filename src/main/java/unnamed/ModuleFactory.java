/*
 * Dagger factory that builds a ProvidedService by calling ServiceModule.provide with a context
 * taken from its provider. The scope metadata marks it dagger.Reusable.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class ModuleFactory implements Factory<ProvidedService> {
  public final ServiceModule module;

  public final Provider<ModuleContext> contextProvider;

  public ModuleFactory(ServiceModule module, Provider<ModuleContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProvidedService get() {
    return provideInstance(module, contextProvider.get());
  }

  public static ModuleFactory create(ServiceModule module, Provider<ModuleContext> contextProvider) {
    return new ModuleFactory(module, contextProvider);
  }

  public static ProvidedService provideInstance(ServiceModule module, ModuleContext context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(module.provide(context));
  }
}
