package unnamed;

public final class PurchaseHandlerFactory {

    public final ActiveProductUseCase createPurchaseHandler(
        PurchaseMethod purchaseMethod,
        Provider gpProvider) {
        Intrinsics.f(purchaseMethod, "purchaseMethod");
        Intrinsics.f(gpProvider, "gpProvider");
        // Only GOOGLE_PLAY gets a real handler, taken from gpProvider on each call. AMAZON, WEB
        // and NONE share the no-op handler.
        switch (purchaseMethod) {
            case GOOGLE_PLAY:
                Object object = gpProvider.get();
                Intrinsics.e(object, "get(...)");
                return (ActiveProductUseCase) object;
            case AMAZON:
            case WEB:
            case NONE:
                return NullPurchaseHandler.INSTANCE;
            default:
                throw new NoWhenBranchException();
        }
    }
}
