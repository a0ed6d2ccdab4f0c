/*
 * Hilt module in the singleton component that adds one map entry keyed by the CoreDependencies
 * class.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;

/**
 * Binds the core dependencies into the Hilt dependency map.
 */
@Module
@InstallIn(SingletonComponent.class)
public interface LegacyDependencyModule {

    /**
     * The entry's value is the CoreDependencies instance, exposed as a
     * BrowserConfigurationsProvider.
     */
    @Binds
    @IntoMap
    @HiltDependencyKey(CoreDependencies.class)
    BrowserConfigurationsProvider bindDependency(CoreDependencies coreDependencies);
}
