/*
 * Hilt module, installed in AppComponent, that adds the Firebase messaging-token worker's factory
 * to the string-keyed map of WorkerAssistedFactory.
 */
package unnamed;

import androidx.hilt.work.WorkerAssistedFactory;

import com.quanorix.next.feature.push.provider.firebase.QueryFirebaseMessagingTokenWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(AppComponent.class)
@OriginatingElement(topLevelClass = QueryFirebaseMessagingTokenWorker.class)
public interface FirebaseTokenWorkerModule {
    /**
     * The key is the worker's fully qualified class name; a lookup by any other string won't find
     * this factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.quanorix.next.feature.push.provider.firebase.QueryFirebaseMessagingTokenWorker")
    WorkerAssistedFactory bindWorker(QueryFirebaseMessagingTokenWorkerProvider queryFirebaseMessagingTokenWorkerProvider);
}
