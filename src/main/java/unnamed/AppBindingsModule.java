/*
 * Dagger module for the app component that binds BrowserStrategyManager as a
 * BrowserConfigurationsProvider in a map keyed by its class.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn(AppComponent.class)
public interface AppBindingsModule {

    @Binds
    @IntoMap
    @HiltDependencyKey(BrowserStrategyManager.class)
    BrowserConfigurationsProvider bindProvider(BrowserStrategyManager impl);

}
