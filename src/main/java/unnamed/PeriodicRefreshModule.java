/*
 * Hilt module installed in AppComponent that exposes PeriodicRefreshTask as the
 * WorkerAssistedFactory for PeriodicRefreshWorker. Keep the key string in step with the worker
 * class's package and name if either one changes.
 */
package unnamed;

import androidx.hilt.work.WorkerAssistedFactory;

import com.quanorix.commoncore.core.periodic_refresh.PeriodicRefreshWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement( topLevelClass = PeriodicRefreshWorker.class)
@dagger.Module
@InstallIn({ AppComponent.class })
public interface PeriodicRefreshModule
{
    // Adds PeriodicRefreshTask to the AppComponent's worker map, keyed by PeriodicRefreshWorker's
    // fully qualified class name.
    @Binds
    @IntoMap
    @StringKey("com.quanorix.commoncore.core.periodic_refresh.PeriodicRefreshWorker")
    WorkerAssistedFactory bindPeriodicRefreshWorker(final PeriodicRefreshTask p0);
}
