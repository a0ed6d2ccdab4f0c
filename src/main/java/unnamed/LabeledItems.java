/*
 * Value type pairing a label with a list of items; of returns a LabeledItemsImpl instance.
 */
package unnamed;

import java.util.List;

public abstract class LabeledItems {
    public abstract String label();
    public abstract List items();

    public static LabeledItems of(String label, List items) {
        return new LabeledItemsImpl(label, items);
    }
}
