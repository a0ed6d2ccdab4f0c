package unnamed;

import com.quanorix.next.feature.push.provider.firebase.QueryFirebaseMessagingTokenWorker;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebasePushChannel extends ProviderBoundComponent {

    public final pga workManager;

    public final PushProviderAdapter adapter;

    public FirebasePushChannel(PushProviderAdapter firebasePushAdapter, pga workManager) {
        super(PushProviderType.FIREBASE);
        bl4.f(firebasePushAdapter, "adapter");
        bl4.f(workManager, "workManager");
        adapter = firebasePushAdapter;
        this.workManager = workManager;
    }

    @Override
    public ab6 createStartObservable() {
        return adapter.start();
    }

    @Override
    public ab6 createStopObservable() {
        return adapter.stop();
    }

    @Override
    public void onStart() {
        // A token query is scheduled only when w() is true. Otherwise G(true) is called and this
        // call schedules nothing.
        if (!FirebaseMessaging.n().w()) {
            FirebaseMessaging.n().G(true);
        } else {
            scheduleTokenQuery();
        }
    }

    public final void scheduleTokenQuery() {
        // The work request carries a CONNECTED network constraint, so the token query waits for
        // connectivity.
        zj6 workRequest = (zj6) ((zj6.a_2) (new zj6.a_2(QueryFirebaseMessagingTokenWorker.class)).j((new tg1.a_2()).b(x36.CONNECTED).a())).b();

        // Unique work name with KEEP means repeated onStart calls do not queue a second query
        // while one is pending.
        workManager.e("query_firebase_token", kv2.KEEP, workRequest);
    }
}
