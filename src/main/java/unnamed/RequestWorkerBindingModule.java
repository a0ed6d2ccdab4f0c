/*
 * Hilt module in AppComponent that adds a WorkerFactory to the map of WorkerAssistedFactory
 * bindings. The map key is RequestWorker's fully qualified class name, and it must match that name
 * for Hilt's worker factory to find this entry.
 */
package unnamed;

import androidx.hilt.work.WorkerAssistedFactory;

import com.quanorix.account.feature.request.domain.RequestWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(AppComponent.class)
@OriginatingElement(topLevelClass = RequestWorker.class)
public interface RequestWorkerBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.quanorix.account.feature.request.domain.RequestWorker")
    WorkerAssistedFactory bindRequestWorker(WorkerFactory workerFactory);
}
