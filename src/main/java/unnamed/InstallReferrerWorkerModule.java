package unnamed;

import androidx.hilt.work.WorkerAssistedFactory;

import com.quanorix.next.feature.installreferrer.InstallReferrerWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(AppComponent.class)
@OriginatingElement(topLevelClass = InstallReferrerWorker.class)
public interface InstallReferrerWorkerModule {
    /**
     * The map key spells out the fully qualified name of InstallReferrerWorker, while the bound
     * value is InstallReferrerWorkerFactory.
     */
    @Binds
    @IntoMap
    @StringKey("com.quanorix.next.feature.installreferrer.InstallReferrerWorker")
    WorkerAssistedFactory bindWorker(InstallReferrerWorkerFactory installReferrerWorker2);
}
