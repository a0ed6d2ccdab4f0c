package unnamed;

import java.util.concurrent.Callable;

/**
 * Callable that calls endConnection() on the given billing client and always yields null.
 */
public final class DisconnectTask implements Callable {
    public final com.android.billingclient.api.BillingClient $this_toTask;

    public DisconnectTask(com.android.billingclient.api.BillingClient billingClient) {
        this.$this_toTask = billingClient;
    }

    @Override
    public final Object call() {
        this.$this_toTask.endConnection();
        return null;
    }
}
