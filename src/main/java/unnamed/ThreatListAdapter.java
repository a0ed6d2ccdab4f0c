/*
 * Shows a header card at position 0, followed by one card per threat made by applying
 * cardTransform to each entry of threatList. updateItems stores a new list and, unless told not
 * to, calls refreshItems. refreshItems removes everything after the header and adds the freshly
 * transformed cards. The base class is given a ThreatDiffCallback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThreatListAdapter extends ListAdapterBase {
    public final HeaderItem functionCard;
    public final Function1 cardTransform;
    public List threatList;

    public ThreatListAdapter(HeaderItem immutableFunctionCard, Function1 itemCardTransform) {
        super(new ThreatDiffCallback());
        Intrinsics.checkNotNullParameter(immutableFunctionCard, "immutableFunctionCard");
        Intrinsics.checkNotNullParameter(itemCardTransform, "itemCardTransform");
        this.functionCard = immutableFunctionCard;
        this.cardTransform = itemCardTransform;
        this.threatList = CollectionsKt.emptyList();
        add(this.functionCard);
    }

    /**
     * Default-argument entry point: when bit 2 of the mask is set, z becomes true. For example, a
     * mask of 2 with z false still refreshes.
     */
    public static void updateItemsDefault(ThreatListAdapter threatListAdapter, List list, boolean z, int i, Object marker) {
        if ((i & 2) != 0) {
            z = true;
        }
        threatListAdapter.updateItems(list, z);
    }

    public final void updateItems(List updatedThreatList, boolean z) {
        Intrinsics.checkNotNullParameter(updatedThreatList, "updatedThreatList");
        // With z false only the stored list changes, and the shown cards stay as they were until
        // refreshItems runs.
        this.threatList = updatedThreatList;
        if (z) {
            refreshItems();
        }
    }

    public final List getItems() {
        // Returns a copy, so callers cannot change the stored list through it.
        return CollectionsKt.toList(this.threatList);
    }

    public final void refreshItems() {
        // the function card stays at position 0, everything after it is replaced
        removeItems(1, size() - 1);
        Iterable items = threatList;
        Function1 transform = cardTransform;
        // The list is presized to the threat list's size, or to 10 when that is not a Collection.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            destination.add(transform.invoke(item));
        }
        addAll(1, destination);
    }
}
