/*
 * Dagger module installed in AppComponent that adds AnalyticsManager to a multibound map as a
 * BrowserConfigurationsProvider, keyed by the AnalyticsManager class.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@Module
@InstallIn({AppComponent.class})
public interface DependencyBindingModule2 {
    @Binds
    @IntoMap
    @HiltDependencyKey(AnalyticsManager.class)
    BrowserConfigurationsProvider bindBrowserConfigurationsProvider(AnalyticsManager analyticsManager);
}
