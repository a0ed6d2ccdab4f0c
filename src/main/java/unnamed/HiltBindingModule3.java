/*
 * Hilt module in AppComponent that binds BrowserConfigRepository as BrowserConfigurationsProvider
 * into a map keyed by the BrowserConfigRepository class.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn(AppComponent.class)
public interface HiltBindingModule3 {
    @Binds
    @HiltDependencyKey(BrowserConfigRepository.class)
    @IntoMap
    BrowserConfigurationsProvider bindDependency(BrowserConfigRepository browserConfigurationsProvider);
}
