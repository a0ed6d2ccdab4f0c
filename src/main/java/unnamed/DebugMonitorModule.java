/*
 * Hilt module installed in AppComponent that binds AppsMonitoringLogger into the DebugMonitor map,
 * keyed by its own class.
 */
package unnamed;

import com.quanorix.next.hilt.qualifier.DebugMonitorKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn({AppComponent.class})
public interface DebugMonitorModule {
    @DebugMonitorKey(AppsMonitoringLogger.class)
    @Binds
    @IntoMap
    DebugMonitor bindDebugMonitor(AppsMonitoringLogger monitor);
}
