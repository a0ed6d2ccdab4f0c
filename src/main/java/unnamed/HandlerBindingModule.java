/*
 * Dagger module installed in AppComponent. It binds BrowserConfigurationsProviderImpl as a
 * BrowserConfigurationsProvider into a multibound map keyed by the implementation class.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@Module
@InstallIn({AppComponent.class})
public interface HandlerBindingModule {
    @HiltDependencyKey(BrowserConfigurationsProviderImpl.class)
    @Binds
    @IntoMap
    BrowserConfigurationsProvider bindHandler(BrowserConfigurationsProviderImpl provider);
}
