/*
 * Hilt module installed in AppComponent that adds DependencyHandler to a map of
 * BrowserConfigurationsProvider bindings under the DependencyHandler key.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn({AppComponent.class})
public interface ClassBindingModule {

    @HiltDependencyKey(DependencyHandler.class)
    @Binds
    @IntoMap
    BrowserConfigurationsProvider bindHandler(DependencyHandler handler);
}
