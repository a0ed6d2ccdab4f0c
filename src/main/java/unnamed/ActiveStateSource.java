package unnamed;

/**
 * Purchase source whose flow is built only from FeatureState.ACTIVE.
 */
public final class ActiveStateSource implements PurchaseUpdates {
    @Override
    public r93 getPurchaseFlow() {
        return z93.F(FeatureState.ACTIVE);
    }

    @Override
    public Object awaitFirst(kj1 continuation) {
        return PurchaseUpdates.DefaultImpls.awaitFirst(this, continuation);
    }
}
