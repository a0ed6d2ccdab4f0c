/*
 * Hilt module installed in AppComponent. It binds DefaultBrowserConfigurationsProvider as a
 * BrowserConfigurationsProvider inside a map multibinding, keyed by its own class through
 * HiltDependencyKey.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@InstallIn({AppComponent.class})
@dagger.Module
public interface LegacyBindingModule {
    @Binds
    @IntoMap
    @HiltDependencyKey(DefaultBrowserConfigurationsProvider.class)
    BrowserConfigurationsProvider bindKey(DefaultBrowserConfigurationsProvider key);
}
