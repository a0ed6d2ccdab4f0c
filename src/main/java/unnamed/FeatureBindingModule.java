/*
 * Binds ItemRepository as a BrowserConfigurationsProvider into the AppComponent multibinding map,
 * keyed by ItemRepository's class.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn(AppComponent.class)
public interface FeatureBindingModule {
    @Binds
    @IntoMap
    @HiltDependencyKey(ItemRepository.class)
    BrowserConfigurationsProvider bindFeature(ItemRepository repository);
}
