/*
 * Hilt module for AppComponent that binds ThreatScanViewModelFactory as a
 * BrowserConfigurationsProvider into a map keyed by that factory's class.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn(AppComponent.class)
public interface BindingModule2 {

    @HiltDependencyKey(ThreatScanViewModelFactory.class)
    @Binds
    @IntoMap
    BrowserConfigurationsProvider bindHandler(ThreatScanViewModelFactory viewModelFactory);

}
