/*
 * Contributes LegacyFeatureProvider to AppComponent's map of BrowserConfigurationsProvider
 * bindings, under the key named by the HiltDependencyKey annotation.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@InstallIn({AppComponent.class})
@dagger.Module
public interface LegacyBindingsModule {
    @Binds
    @IntoMap
    @HiltDependencyKey(LegacyFeatureProvider.class)
    BrowserConfigurationsProvider bindProvider(LegacyFeatureProvider provider);
}
