/*
 * Supplies purchase item lists. The primary list holds all subscription products and the secondary
 * list the legacy ones, both read once from SubscriptionProducts when the provider is constructed.
 * getItemsUpTo cuts the primary list just after the given product.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ItemListProvider implements PurchaseConfig {
    public List primaryItems;
    public List secondaryItems;

    public ItemListProvider() {
        SubscriptionProducts subscriptionProducts = SubscriptionProducts.INSTANCE;
        this.primaryItems = subscriptionProducts.getAllProducts();
        this.secondaryItems = subscriptionProducts.getLegacyProducts();
    }

    @Override
    public List getPrimaryItems() {
        return this.primaryItems;
    }

    @Override
    public List getSecondaryItems() {
        return this.secondaryItems;
    }

    @Override
    public List getItemsUpTo(Product product) {
        // indexOf matches by equals and returns the first match, so when there are duplicates the
        // earliest one ends the list.
        int index = CollectionsKt.indexOf(getPrimaryItems(), product);
        // A non-negative index i calls CollectionsKt.take with i + 1; index 2 passes 3. A negative index
        // returns the whole primary list.
        return index >= 0 ? CollectionsKt.take(getPrimaryItems(), index + 1) : getPrimaryItems();
    }
}
