/*
 * Hilt module installed in AppComponent that binds ScanCounter into a map of
 * BrowserConfigurationsProvider entries, keyed by ScanCounter.class.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn(AppComponent.class)
public interface ScanCounterBindingModule {
   @HiltDependencyKey(ScanCounter.class)
   @Binds
   @IntoMap
   BrowserConfigurationsProvider bindHandler(ScanCounter handler);
}
