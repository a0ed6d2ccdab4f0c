package unnamed;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ModuleProviderFactory implements Injector.InjectorFactory {
    public final BrowserModule module;

    public ModuleProviderFactory(BrowserModule module) {
        this.module = module;
    }

    @Override
    public Injector createInjector(InjectorInput input) {
        return module.createFor(input);
    }

    public static InstanceProvider create(BrowserModule module) {
        return ProviderUtils.memoize(new ModuleProviderFactory(module));
    }
}
