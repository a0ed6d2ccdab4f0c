package unnamed;

public final class NoOpBillingProvider implements BillingProvider {

    public static final NoOpBillingProvider INSTANCE = new NoOpBillingProvider();

    @Override
    public final Object purchase(PurchaseRequest purchase, ContinuationHandle continuation) {
        return UnitValue.INSTANCE;
    }
}
