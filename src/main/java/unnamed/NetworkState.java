package unnamed;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

/**
 * The device's network state, read through the connectivity and Wi-Fi managers.
 */
public final class NetworkState {
    public final ConnectivityManager connectivityManager;
    public final WifiManager wifiManager;

    public NetworkState(ConnectivityManager connectivityManager, WifiManager wifiManager) {
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
    }
}
