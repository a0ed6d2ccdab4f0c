package unnamed;

public final class FlowHolder implements PurchaseUpdates {
    public final r93 flow;

    public FlowHolder(FeatureStateBuilder flowBuilder) {
        bl4.f(flowBuilder, "flowBuilder");
        // Built once here, and the same flow is returned by every getPurchaseFlow call.
        this.flow = flowBuilder.requireApplicationSetup().build();
    }

    @Override
    public Object awaitFirst(kj1 continuation) {
        return PurchaseUpdates.DefaultImpls.awaitFirst(this, continuation);
    }

    @Override
    public r93 getPurchaseFlow() {
        return this.flow;
    }
}
