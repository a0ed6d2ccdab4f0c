package unnamed;

public final class PurchaseRecord extends Purchase2 implements PurchaseState2 {
    public final String productName;
    public final String purchaseToken;

    /**
     * The marker argument is ignored; the call goes straight to the main constructor.
     */
    public PurchaseRecord(Product product, String productName, State state, String orderId, boolean acknowledged, boolean autoRenewing, InstallDate time, String data, String signature, String purchaseToken, dz1 marker) {
        this(product, productName, state, orderId, acknowledged, autoRenewing, time, data, signature, purchaseToken);
    }

    public PurchaseRecord(Product product, String productName, State state, String orderId, boolean acknowledged, boolean autoRenewing, InstallDate time, String data, String signature, String purchaseToken) {
        // Every reference argument except orderId goes through bl4.f with its parameter name. Only
        // productName and purchaseToken are also stored in this class.
        super(product, productName, state, orderId, acknowledged, autoRenewing, time, data, signature, null, 512, null);
        bl4.f(product, "product");
        bl4.f(productName, "productName");
        bl4.f(state, "state");
        bl4.f(time, "time");
        bl4.f(data, "data");
        bl4.f(signature, "signature");
        bl4.f(purchaseToken, "purchaseToken");
        this.productName = productName;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public String getProductName() {
        return this.productName;
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }
}
