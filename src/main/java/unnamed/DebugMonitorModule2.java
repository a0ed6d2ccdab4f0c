/*
 * Binds DebugMonitor as a MonitorBinding into a map under the DebugMonitorKey for DebugMonitor,
 * within AppComponent.
 */
package unnamed;

import com.quanorix.next.hilt.qualifier.DebugMonitorKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@InstallIn({AppComponent.class})
@dagger.Module
public interface DebugMonitorModule2 {
    @DebugMonitorKey(DebugMonitor.class)
    @Binds
    @IntoMap
    MonitorBinding bindDebugMonitor(DebugMonitor debugMonitor);
}
