/*
 * Hilt module installed in LegacyComponent. It adds BrowserConfigurationsHandler to the map of
 * BrowserConfigurationsProvider bindings, keyed by its class through HiltDependencyKey.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn(LegacyComponent.class)
public interface BrowserConfigurationsHandlerBindingModule {
    @Binds
    @IntoMap
    @HiltDependencyKey(BrowserConfigurationsHandler.class)
    BrowserConfigurationsProvider bindHandler(BrowserConfigurationsHandler handler);
}
