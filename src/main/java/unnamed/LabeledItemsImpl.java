package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Items under a label, as LabeledItems.of makes them; equal when label and items are.
 */
public final class LabeledItemsImpl extends LabeledItems {
    public final String label;
    public final List items;

    public LabeledItemsImpl(String label, List items) {
        this.label = label;
        this.items = items;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public List items() {
        return items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LabeledItems && Objects.equals(label, ((LabeledItems) other).label())
                && Objects.equals(items, ((LabeledItems) other).items());
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, items);
    }
}
