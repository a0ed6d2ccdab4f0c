package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that builds a CountryConfiguration through CountryModule.provide. There is no
 * scope value, so each get() calls provide again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModuleProvidesFactory implements vy2<CountryConfiguration> {

    public final CountryModule module;

    public final ob7<CountryProvider> provider;

    public ModuleProvidesFactory(CountryModule module, ob7<CountryProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CountryConfiguration get() {
        return provideInstance(module, provider.get());
    }

    public static CountryConfiguration provideInstance(CountryModule module, CountryProvider provider) {
        // The result of module.provide is passed through Preconditions2.d before being returned.
        return Preconditions2.d(module.provide(provider));
    }

    public static ModuleProvidesFactory create(CountryModule module, ob7<CountryProvider> provider) {
        return new ModuleProvidesFactory(module, provider);
    }
}
