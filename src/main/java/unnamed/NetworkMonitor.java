package unnamed;

import android.content.ContentResolver;
import android.net.ConnectivityManager;

/**
 * Monitors the device's network with its settings, its connectivity, its status and its policy;
 * made by {@link NetworkMonitorFactory}.
 */
public class NetworkMonitor {
    public final ContentResolver resolver;
    public final ConnectivityManager connectivityManager;
    public final NetworkStatus status;
    public final ConnectionPolicy policy;

    public NetworkMonitor(ContentResolver resolver, ConnectivityManager connectivityManager, NetworkStatus status, ConnectionPolicy policy) {
        this.resolver = resolver;
        this.connectivityManager = connectivityManager;
        this.status = status;
        this.policy = policy;
    }
}
