/*
 * Dagger factory that turns a BrowserPackage into an Injector by delegating to createFor on the
 * wrapped ProviderFactory3. The static create wraps one new instance in an InstanceFactory, so the
 * Provider returns that same instance on every call.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ModuleProviderFactory implements Injector.InjectorFactory {
    public final ProviderFactory3 module;

    public ModuleProviderFactory(ProviderFactory3 module) {
        this.module = module;
    }

    @Override
    public Injector create(BrowserPackage input) {
        return module.createFor(input);
    }

    public static Provider<Injector.InjectorFactory> create(ProviderFactory3 module) {
        return InstanceFactory.create(new ModuleProviderFactory(module));
    }
}
