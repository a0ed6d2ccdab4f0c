package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn(qp8.class)
public interface HiltBindingModule2 {
    @Binds
    @IntoMap
    @HiltDependencyKey(DefaultBrowserConfigurationsProvider.class)
    BrowserConfigurationsProvider bindRequestHandler(DefaultBrowserConfigurationsProvider provider);
}
