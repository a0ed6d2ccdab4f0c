/*
 * Hilt module in the app component. It adds InfoHandler to a map of BrowserConfigurationsProvider
 * bindings, keyed by the InfoHandler class.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn({AppComponent.class})
public interface LegacyHiltBindings {
    @Binds
    @HiltDependencyKey(InfoHandler.class)
    @IntoMap
    BrowserConfigurationsProvider bindInfoHandler(InfoHandler infoHandler);
}
