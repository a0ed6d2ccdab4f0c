/*
 * Adapts ConnectivityManager callbacks to an RxJava emitter: onAvailable pushes AVAILABLE, while
 * onLost and onUnavailable both push NOT_AVAILABLE. Values are pushed as they arrive with no
 * de-duplication, so repeated callbacks yield repeated items.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkCallbackEmitter extends ConnectivityManager.NetworkCallback {
    public final ObservableEmitter emitter;

    public NetworkCallbackEmitter(ObservableEmitter emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.emitter.onNext(NetworkStatus.Availability.AVAILABLE);
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.emitter.onNext(NetworkStatus.Availability.NOT_AVAILABLE);
    }

    @Override
    public void onUnavailable() {
        // Has no Network argument, so there is nothing to null-check before emitting.
        this.emitter.onNext(NetworkStatus.Availability.NOT_AVAILABLE);
    }
}
