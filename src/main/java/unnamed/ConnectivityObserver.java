/*
 * Turns the system's default-network callbacks into one shared RxJava stream of
 * NetworkStatus.Availability values. Each upstream subscription builds a NetworkCallbackEmitter
 * through createCallback, registers it with the ConnectivityManager, and unregisters that same
 * instance on cancellation. Events are moved to the Android main thread and multicast to every
 * current subscriber.
 */
package unnamed;

import android.net.ConnectivityManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityObserver {
    public final ConnectivityManager connectivityManager;
    public final Observable networkObservable;

    public ConnectivityObserver(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
        final ConnectivityObserver observer = this;
        // share() gives concurrent subscribers a single upstream subscription, so one callback
        // stays registered while any subscriber remains. Subscribing again after all have left
        // registers a new callback.
        final Observable shared = Observable.create(emitter -> ConnectivityObserver.subscribeCallback(observer, emitter)).observeOn(AndroidSchedulers.mainThread()).share();
        Intrinsics.checkNotNullExpressionValue(shared, "share(...)");
        this.networkObservable = shared;
    }

    // Registers a default-network callback per subscription and unregisters it when the subscription is cancelled.
    public static final void subscribeCallback(ConnectivityObserver observer, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(observer, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "it");
        final ConnectivityManager.NetworkCallback networkCallback = observer.createCallback(emitter);
        // The cancellable captures the exact callback instance, because unregisterNetworkCallback
        // must receive the same object that was registered.
        emitter.setCancellable(() -> ConnectivityObserver.unregisterCallback(observer, networkCallback));
        observer.connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    public static final void unregisterCallback(ConnectivityObserver observer, ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter(observer, "this$0");
        Intrinsics.checkNotNullParameter(networkCallback, "$networkCallback");
        observer.connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    public final ConnectivityManager.NetworkCallback createCallback(ObservableEmitter emitter) {
        return new NetworkCallbackEmitter(emitter);
    }

    public final Observable getNetworkObservable() {
        return this.networkObservable;
    }
}
