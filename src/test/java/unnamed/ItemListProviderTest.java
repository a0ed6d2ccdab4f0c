package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** ItemListProvider's products up to a given one, over SubscriptionProducts' catalogue. */
public class ItemListProviderTest {

    @Test
    public void theItemsUpToAProductEndWithItAndAProductNotOfferedNowGivesThemAll() {
        PurchaseConfig config = ItemListProviderFactory.getInstance().get();
        assertEquals(Collections.singletonList(SubscriptionProducts.monthlyProduct), config.getItemsUpTo(SubscriptionProducts.monthlyProduct));
        assertEquals(Arrays.asList(SubscriptionProducts.monthlyProduct, SubscriptionProducts.yearlyProduct, SubscriptionProducts.tier1Product),
                config.getItemsUpTo(SubscriptionProducts.tier1Product));
        assertEquals(config.getPrimaryItems(), config.getItemsUpTo(SubscriptionProducts.legacyProduct));
        assertEquals(4, config.getPrimaryItems().size());
    }
}
