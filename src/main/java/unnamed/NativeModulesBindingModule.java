/*
 * Dagger module installed in AppComponent that binds NativeModules into the map of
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
public interface NativeModulesBindingModule {
    @HiltDependencyKey(NativeModules.class)
    @Binds
    @IntoMap
    BrowserConfigurationsProvider bind(NativeModules nativeModules);
}
