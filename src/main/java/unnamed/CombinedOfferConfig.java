package unnamed;

public final class CombinedOfferConfig implements ScopeProvider2 {
    public final LoginStatusFlow flow;

    /**
     * The merged flow is built once here, from both sources' updates.
     */
    public CombinedOfferConfig(FirebaseConfigUpdater firebaseConfigUpdater, LocalOffersConfigUpdater localOffersConfigUpdater) {
        this.flow = FlowUtilsKt.merge(firebaseConfigUpdater.getUpdates(), localOffersConfigUpdater.getUpdates());
    }

    @Override
    public LoginStatusFlow getScope() {
        return this.flow;
    }
}
