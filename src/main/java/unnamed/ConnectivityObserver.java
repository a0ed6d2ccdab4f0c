package unnamed;

import android.net.ConnectivityManager;

public final class ConnectivityObserver {
    public final ConnectivityManager connectivityManager;
    public final ab6 networkObservable;

    public ConnectivityObserver(ConnectivityManager connectivityManager) {
        bl4.f(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
        final ConnectivityObserver observer = this;
        // Built once per observer and kept in a field, so every call to getNetworkObservable
        // returns this same instance.
        final ab6 shared = ab6.r(emitter -> ConnectivityObserver.subscribeCallback(observer, emitter)).j0(pl.c()).n0();
        bl4.e(shared, "share(...)");
        this.networkObservable = shared;
    }

    // Registers a default-network callback per subscription and unregisters it when the subscription is cancelled.
    public static final void subscribeCallback(ConnectivityObserver observer, ob6 emitter) {
        bl4.f(observer, "this$0");
        bl4.f(emitter, "it");
        final ConnectivityManager.NetworkCallback networkCallback = observer.createCallback(emitter);
        // The unregister action is attached before registering, so the callback is removed once
        // the subscription ends. Each subscription gets its own callback instance.
        emitter.f(() -> ConnectivityObserver.unregisterCallback(observer, networkCallback));
        // Only the system default network is tracked, not every network.
        observer.connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    public static final void unregisterCallback(ConnectivityObserver observer, ConnectivityManager.NetworkCallback networkCallback) {
        bl4.f(observer, "this$0");
        bl4.f(networkCallback, "$networkCallback");
        observer.connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    public final ConnectivityManager.NetworkCallback createCallback(ob6 emitter) {
        return new NetworkCallbackEmitter(emitter);
    }

    public final ab6 getNetworkObservable() {
        return this.networkObservable;
    }
}
