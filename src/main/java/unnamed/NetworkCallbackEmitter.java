package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Maps default-network events to availability values. Lost and unavailable both emit
 * NOT_AVAILABLE, so subscribers cannot tell them apart.
 */
public final class NetworkCallbackEmitter extends ConnectivityManager.NetworkCallback {
    public final ob6 emitter;

    public NetworkCallbackEmitter(ob6 emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public void onAvailable(Network network) {
        bl4.f(network, "network");
        this.emitter.h(NetworkStatus.Availability.AVAILABLE);
    }

    @Override
    public void onLost(Network network) {
        bl4.f(network, "network");
        this.emitter.h(NetworkStatus.Availability.NOT_AVAILABLE);
    }

    @Override
    public void onUnavailable() {
        this.emitter.h(NetworkStatus.Availability.NOT_AVAILABLE);
    }
}
