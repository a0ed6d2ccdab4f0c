/*
 * Dagger factory that builds a new ConfigurationModule.Instance on each get() from the Params its
 * single provider supplies; newInstance builds one from given Params.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationInstanceFactory implements Factory<ConfigurationModule.Instance> {
    public final Provider provider;

    public ConfigurationInstanceFactory(Provider provider) {
        this.provider = provider;
    }

    public static ConfigurationInstanceFactory create(Provider provider) {
        return new ConfigurationInstanceFactory(provider);
    }

    public static ConfigurationModule.Instance newInstance(ConfigurationModule.Params params) {
        return new ConfigurationModule.Instance(params);
    }

    @Override
    public ConfigurationModule.Instance get() {
        // Nothing is cached here: each call asks the provider again and constructs a separate
        // Instance.
        return newInstance((ConfigurationModule.Params) this.provider.get());
    }
}
