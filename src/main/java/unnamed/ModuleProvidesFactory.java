/*
 * Dagger factory for CountryConfiguration: get resolves the CountryProvider and calls the static
 * provideInstance, which asks CountryModule.provide for the value. Nothing is cached here, so each
 * get calls provide again.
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
public final class ModuleProvidesFactory implements Factory<CountryConfiguration> {

    public final CountryModule module;

    public final Provider<CountryProvider> provider;

    public ModuleProvidesFactory(CountryModule module, Provider<CountryProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CountryConfiguration get() {
        return provideInstance(module, provider.get());
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException when provide returns null, so this
     * method never returns null.
     */
    public static CountryConfiguration provideInstance(CountryModule module, CountryProvider provider) {
        // The result of module.provide is passed through Preconditions.checkNotNullFromProvides before being returned.
        return Preconditions.checkNotNullFromProvides(module.provide(provider));
    }

    /**
     * The module instance is held directly, not through a Provider.
     */
    public static ModuleProvidesFactory create(CountryModule module, Provider<CountryProvider> provider) {
        return new ModuleProvidesFactory(module, provider);
    }
}
