package unnamed;

import androidx.hilt.work.WorkerAssistedFactory;

import com.quanorix.next.feature.push.provider.firebase.QueryFirebaseMessagingTokenWorker;

/**
 * The assisted factory of QueryFirebaseMessagingTokenWorker, which FirebaseTokenWorkerModule puts
 * in the worker map under the worker's class name.
 */
public interface QueryFirebaseMessagingTokenWorkerProvider extends WorkerAssistedFactory<QueryFirebaseMessagingTokenWorker> {
}
