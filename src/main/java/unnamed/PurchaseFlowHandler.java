package unnamed;

/** Handles the store's purchase flows through the billing controller. */
public final class PurchaseFlowHandler {
    public final BillingController purchaseController;

    public PurchaseFlowHandler(BillingController purchaseController) {
        this.purchaseController = purchaseController;
    }
}
