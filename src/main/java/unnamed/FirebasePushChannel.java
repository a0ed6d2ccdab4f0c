/*
 * Firebase push provider bound to ProviderId.FIREBASE. Starting and stopping delegate to the
 * adapter's observables. onStart turns on Firebase messaging auto-init if it is off; if it is
 * already on, it queues a WorkManager job that queries the messaging token.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.quanorix.next.feature.push.provider.firebase.QueryFirebaseMessagingTokenWorker;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class FirebasePushChannel extends ProviderBoundComponent {

    public final WorkManager workManager;

    public final PushProviderAdapter adapter;

    public FirebasePushChannel(PushProviderAdapter firebasePushAdapter, WorkManager workManager) {
        super(ProviderId.FIREBASE);
        // Both arguments are checked before the fields are set, so a null throws here.
        Intrinsics.checkNotNullParameter(firebasePushAdapter, "adapter");
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        adapter = firebasePushAdapter;
        this.workManager = workManager;
    }

    @Override
    public Observable createStartObservable() {
        return adapter.start();
    }

    @Override
    public Observable createStopObservable() {
        return adapter.stop();
    }

    @Override
    public void onStart() {
        // A token query is scheduled only when auto-init is on. Otherwise auto-init is switched on
        // and this call schedules nothing.
        if (!FirebaseMessaging.getInstance().isAutoInitEnabled()) {
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        } else {
            scheduleTokenQuery();
        }
    }

    public final void scheduleTokenQuery() {
        // The query worker runs only while a network connection is available.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(QueryFirebaseMessagingTokenWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build();

        // Unique work with KEEP: while a job named query_firebase_token is still pending or
        // running, this request is dropped, so repeated onStart calls queue at most one query.
        workManager.enqueueUniqueWork("query_firebase_token", ExistingWorkPolicy.KEEP, workRequest);
    }
}
