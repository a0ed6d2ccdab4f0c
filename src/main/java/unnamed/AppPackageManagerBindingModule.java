/*
 * Dagger module installed in AppComponent that binds AppPackageManager into the map of
 * BrowserConfigurationsProvider instances, keyed by its class.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@Module
@InstallIn({AppComponent.class})
public interface AppPackageManagerBindingModule {
    @HiltDependencyKey(AppPackageManager.class)
    @Binds
    @IntoMap
    BrowserConfigurationsProvider bind(AppPackageManager appPackageManager);
}
