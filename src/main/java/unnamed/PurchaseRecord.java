/*
 * A BillingPurchase that also keeps productName and purchaseToken in its own final fields. Its
 * getProductName override returns the local field. The constructor passes every value except the
 * token up to BillingPurchase, then checks for nulls and stores the two fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDateTime;

public final class PurchaseRecord extends BillingPurchase {
    public final String productName;
    public final String purchaseToken;

    /**
     * Delegates to the main constructor and ignores the marker argument.
     */
    public PurchaseRecord(Product product, String productName, State state, String orderId, boolean acknowledged, boolean autoRenewing, LocalDateTime time, String data, String signature, String purchaseToken, DefaultConstructorMarker marker) {
        this(product, productName, state, orderId, acknowledged, autoRenewing, time, data, signature, purchaseToken);
    }

    /**
     * The null checks come after super, so a null argument reaches the BillingPurchase constructor
     * before it is rejected here with an exception.
     */
    public PurchaseRecord(Product product, String productName, State state, String orderId, boolean acknowledged, boolean autoRenewing, LocalDateTime time, String data, String signature, String purchaseToken) {
        // Every reference argument except orderId goes through Intrinsics.checkNotNullParameter with its parameter name. Only
        // productName and purchaseToken are also stored in this class.
        super(product, productName, state, orderId, acknowledged, autoRenewing, time, data, signature);
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        this.productName = productName;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public String getProductName() {
        return this.productName;
    }

    /**
     * The token is held only in this class and is never passed to BillingPurchase.
     */
    public final String getPurchaseToken() {
        return this.purchaseToken;
    }
}
