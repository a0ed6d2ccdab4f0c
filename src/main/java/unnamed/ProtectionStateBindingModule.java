/*
 * Hilt module in AppComponent adding ProtectionState to a map of BrowserConfigurationsProvider
 * bindings under the ProtectionState key.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn(AppComponent.class)
public interface ProtectionStateBindingModule {

    @HiltDependencyKey(ProtectionState.class)
    @Binds
    @IntoMap
    BrowserConfigurationsProvider bindOperation(ProtectionState operation);
}
