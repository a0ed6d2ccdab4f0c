/*
 * Dagger factory that produces PurchaseFlowHandler from a BillingController obtained through an
 * untyped provider. Although the scope metadata names Singleton, this class constructs a new
 * handler on every get.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PurchaseFlowHandlerFactory implements Factory<PurchaseFlowHandler> {
    public final Provider provider;

    public PurchaseFlowHandlerFactory(Provider contextProvider) {
        this.provider = contextProvider;
    }

    public static PurchaseFlowHandlerFactory create(Provider contextProvider) {
        return new PurchaseFlowHandlerFactory(contextProvider);
    }

    public static PurchaseFlowHandler newInstance(BillingController purchaseController) {
        return new PurchaseFlowHandler(purchaseController);
    }

    @Override
    public PurchaseFlowHandler get() {
        // The raw Provider result is cast to BillingController, so any other type fails here with
        // ClassCastException.
        return newInstance((BillingController)this.provider.get());
    }
}
