package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn(AppComponent.class)
public interface HiltBindingModule {

	/**
	 * Adds the default implementation to a map, keyed by the implementation class.
	 */
	@HiltDependencyKey(DefaultBrowserConfigurationsProvider.class)
	@Binds
	@IntoMap
	BrowserConfigurationsProvider bindHandler(DefaultBrowserConfigurationsProvider handler);
}
