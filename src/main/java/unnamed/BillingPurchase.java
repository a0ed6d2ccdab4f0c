package unnamed;

import kotlinx.datetime.LocalDateTime;

/**
 * A store purchase of a product as the app keeps it: its verification state, order, whether the
 * store has it acknowledged and renews it, when it was made, and the store's signed receipt.
 */
public abstract class BillingPurchase {
    public final Product product;
    public final String productName;
    public final State state;
    public final String orderId;
    public final boolean acknowledged;
    public final boolean autoRenewing;
    public final LocalDateTime time;
    public final String data;
    public final String signature;

    /** What the receipt's check and the store say of a purchase. */
    public enum State {
        /** Paid, and its receipt verified. */
        PURCHASED,
        /** Verified, but not (yet) paid, e.g. pending. */
        UNKNOWN,
        /** Its receipt failed verification. */
        UNVERIFIED
    }

    protected BillingPurchase(Product product, String productName, State state, String orderId, boolean acknowledged, boolean autoRenewing, LocalDateTime time, String data, String signature) {
        this.product = product;
        this.productName = productName;
        this.state = state;
        this.orderId = orderId;
        this.acknowledged = acknowledged;
        this.autoRenewing = autoRenewing;
        this.time = time;
        this.data = data;
        this.signature = signature;
    }

    public String getProductName() {
        return this.productName;
    }

    public final State getState() {
        return this.state;
    }

    public final boolean isAcknowledged() {
        return this.acknowledged;
    }
}
