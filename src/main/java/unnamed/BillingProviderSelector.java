package unnamed;

public final class BillingProviderSelector {
    /**
     * Only the chosen provider's get is called. WEB and NONE share the no-op provider.
     */
    public final BillingProvider select(
            PurchaseMethod purchaseMethod,
            InstanceProvider amazonProvider,
            InstanceProvider gpProvider
    ) {
        NullChecks.checkParameter(purchaseMethod, "purchaseMethod");
        NullChecks.checkParameter(amazonProvider, "amazonProvider");
        NullChecks.checkParameter(gpProvider, "gpProvider");

        switch (purchaseMethod) {
          case AMAZON:
            Object obj = amazonProvider.get();
            NullChecks.checkExpression(obj, "get(...)");
            return (BillingProvider) obj;
          case GOOGLE_PLAY:
            Object obj2 = gpProvider.get();
            NullChecks.checkExpression(obj2, "get(...)");
            return (BillingProvider) obj2;
          case WEB:
          case NONE:
            return NoOpBillingProvider.INSTANCE;
          default:
            // Reached only by an enum constant that no case lists.
            throw new NoMatchingBranchException();
        }
    }
}
