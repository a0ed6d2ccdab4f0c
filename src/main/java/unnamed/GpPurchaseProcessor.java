package unnamed;

import com.android.billingclient.api.Purchase;

/**
 * Takes the user's Play purchases that a query gave: a bought subscription is kept as bought (the
 * activation retry's setting, until it is activated) and, while the product is not activated,
 * activated with the licence server.
 */
public class GpPurchaseProcessor {

    public void processPurchases(BillingHelper.PurchasesResponse response) {
        if (response.getPurchases() == null) {
            return;
        }
        for (Purchase purchase : response.getPurchases()) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                new Settings2().set(ActivationSettingKeys.GP_SUBSCRIPTION_PURCHASED, true);
                ActivationPlugin activationPlugin = AppGraph.getInstance().getComponentStore().get(ActivationPlugin.class);
                if (!activationPlugin.isActivated()) {
                    activate(activationPlugin, purchase);
                }
                return;
            }
        }
    }

    public void activate(ActivationPlugin activationPlugin, Purchase purchase) {
        activationPlugin.activate(purchase);
    }
}
