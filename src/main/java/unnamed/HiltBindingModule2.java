/*
 * Hilt module in the singleton component that binds DefaultBrowserConfigurationsProvider as a
 * BrowserConfigurationsProvider entry in a multibound map, keyed by its class through
 * HiltDependencyKey.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn(SingletonComponent.class)
public interface HiltBindingModule2 {
    @Binds
    @IntoMap
    @HiltDependencyKey(DefaultBrowserConfigurationsProvider.class)
    BrowserConfigurationsProvider bindRequestHandler(DefaultBrowserConfigurationsProvider provider);
}
