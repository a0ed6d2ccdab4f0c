package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.function.Consumer;

/**
 * Play's billing for the app's background work: a query of the user's purchases through a billing
 * client taken under a tag, and the release of that client under the same tag.
 */
public interface BillingHelper extends ComponentProviderBound {
    PurchasesRequest requestPurchases(String tag);

    void releaseClient(String tag);

    /** A query of the purchases, run once a callback takes its answer. */
    interface PurchasesRequest {
        void onResult(Consumer<PurchasesResponse> callback);
    }

    /** The billing service's response code, and the purchases it gave (null when it gave none). */
    final class PurchasesResponse {
        public final int responseCode;
        public final List<Purchase> purchases;

        public PurchasesResponse(int responseCode, List<Purchase> purchases) {
            this.responseCode = responseCode;
            this.purchases = purchases;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public List<Purchase> getPurchases() {
            return purchases;
        }
    }
}
