package unnamed;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

/**
 * Watches the Wi-Fi connection through the Wi-Fi and connectivity managers.
 */
public final class WifiConnectionMonitor {
    public final WifiManager wifiManager;
    public final ConnectivityManager connectivityManager;

    public WifiConnectionMonitor(WifiManager wifiManager, ConnectivityManager connectivityManager) {
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
    }
}
