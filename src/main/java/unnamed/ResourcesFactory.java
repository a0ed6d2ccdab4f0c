/*
 * Dagger factory that builds a ResourcesHelper from a config, a dependency and Android Resources,
 * each taken from its own Provider.
 */
package unnamed;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ResourcesFactory implements Factory<ResourcesHelper> {
    public final Provider configProvider;
    public final Provider dependencyProvider;
    public final Provider resourcesProvider;

    public ResourcesFactory(Provider configProvider, Provider dependencyProvider, Provider resourcesProvider) {
        this.configProvider = configProvider;
        this.dependencyProvider = dependencyProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Only wraps the providers; none of them is called until get().
     */
    public static ResourcesFactory create(Provider configProvider, Provider dependencyProvider, Provider resourcesProvider) {
        return new ResourcesFactory(configProvider, dependencyProvider, resourcesProvider);
    }

    /**
     * Builds directly from ready values, without going through providers.
     */
    public static ResourcesHelper newInstance(ResourcesHelperConfig config, ResourcesHelperDependency dependency, Resources resources) {
        return new ResourcesHelper(config, dependency, resources);
    }

    @Override
    public ResourcesHelper get() {
        // Calls all three providers and constructs a new ResourcesHelper on every get(). Nothing
        // is cached here, so any scoping comes from the providers.
        return newInstance((ResourcesHelperConfig) this.configProvider.get(), (ResourcesHelperDependency) this.dependencyProvider.get(), (Resources) this.resourcesProvider.get());
    }
}
