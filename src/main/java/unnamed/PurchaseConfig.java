package unnamed;

import java.util.List;

/**
 * The store's products the app sells: those offered now (primary) and those offered in the past
 * (secondary).
 */
public interface PurchaseConfig {
    List getPrimaryItems();

    List getSecondaryItems();

    /** The primary products up to and including the given one. */
    List getItemsUpTo(Product product);
}
