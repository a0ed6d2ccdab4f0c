package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SortedListUpdater extends ItemListAdapter {
    public SortedListUpdater() {
        super(new PresenterSelector());
    }

    // Items are kept ordered by descending category ordinal; returns the first position whose
    // item has a category ordinal not greater than the new item's.
    public final int findInsertIndex(List list, StatusItem newItem) {
        Iterator<StatusItem> it = ((List<StatusItem>) list).iterator();
        int i = 0;
        // Stops at the first item whose ordinal is not greater than the new one, so ties go before
        // existing equals. Example: ordinals [3, 2, 2, 1] and a new 2 give index 1.
        while (it.hasNext() && newItem.getCategory().ordinal() < it.next().getCategory().ordinal()) {
            i++;
        }
        return i;
    }

    /**
     * An inactive item is removed. An active item already in the list is replaced at its current
     * position, even if its category changed. Otherwise it is inserted in category order.
     */
    public final void addItem(StatusItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!newItem.isActive()) {
            remove(newItem);
        } else {
            List items = getItems();
            if (items.isEmpty()) {
                add(newItem);
            } else {
                // Finding an existing item depends on StatusItem equality.
                int indexOf = items.indexOf(newItem);
                if (indexOf >= 0) {
                    replace(indexOf, newItem);
                } else {
                    add(findInsertIndex(items, newItem), newItem);
                }
            }
        }
    }
}
