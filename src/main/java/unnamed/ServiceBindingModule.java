/*
 * Hilt module installed in AppComponent that binds BrowserConfigurationsProviderImpl as a
 * BrowserConfigurationsProvider into a multibound map.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn(AppComponent.class)
public interface ServiceBindingModule {
    /**
     * The HiltDependencyKey supplies the implementation class as this entry's map key.
     */
    @HiltDependencyKey(BrowserConfigurationsProviderImpl.class)
    @Binds
    @IntoMap
    BrowserConfigurationsProvider bindHandler(BrowserConfigurationsProviderImpl service);
}
