package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether an update of the detection modules may run now: over a connected network, and not while
 * the system restricts the app's background data (Data Saver).
 */
public class UpdatePolicy implements BrowserConfigurationsProvider {
    public final ConnectivityManager connectivity;

    public UpdatePolicy(Context context) {
        this.connectivity = context.getSystemService(ConnectivityManager.class);
    }

    public boolean isAllowed() {
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public boolean isRestricted() {
        return connectivity.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }
}
