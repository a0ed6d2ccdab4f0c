package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Google Play's billing for the workers: each tag gets its own billing client, connected for the
 * query of the user's subscriptions; a connection that fails answers with its own response code.
 */
public class GpBillingHelper implements BillingHelper {
    public final Context context;
    public final Map<String, BillingClient> clients = new HashMap<>();

    public GpBillingHelper(Context context) {
        this.context = context;
    }

    @Override
    public PurchasesRequest requestPurchases(String tag) {
        return callback -> {
            BillingClient client = BillingClient.newBuilder(context)
                    .setListener((result, purchases) -> { })
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
            synchronized (clients) {
                clients.put(tag, client);
            }
            AtomicBoolean answered = new AtomicBoolean();
            client.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult result) {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        if (answered.compareAndSet(false, true)) {
                            callback.accept(new PurchasesResponse(result.getResponseCode(), null));
                        }
                        return;
                    }
                    client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            (queried, purchases) -> {
                                if (answered.compareAndSet(false, true)) {
                                    callback.accept(new PurchasesResponse(queried.getResponseCode(), purchases));
                                }
                            });
                }

                @Override
                public void onBillingServiceDisconnected() {
                    if (answered.compareAndSet(false, true)) {
                        callback.accept(new PurchasesResponse(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, null));
                    }
                }
            });
        };
    }

    @Override
    public void releaseClient(String tag) {
        BillingClient client;
        synchronized (clients) {
            client = clients.remove(tag);
        }
        if (client != null) {
            client.endConnection();
        }
    }
}
