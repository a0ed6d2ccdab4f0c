/*
 * Supplies the derived operations of a persistent list: a bulk add fills a builder from builder()
 * and returns what build() gives, membership tests rest on indexOf, and plain iteration is
 * listIterator started at index 0. Sub-lists are delegated to the shared defaults on
 * PersistentItemList.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class AbstractImmutableList extends AbstractItemList implements PersistentItemList {
    @Override
    public PersistentItemList addAllElements(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The result is whatever build() returns once every element has been passed to the
        // builder, so callers must use the return value.
        PersistentItemList.Builder builder = this.builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public boolean contains(Object object) {
        // Any index other than -1 counts as present.
        return this.indexOf(object) != -1;
    }

    @Override
    public boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Empty input gives true; otherwise the loop returns false at the first element contains()
        // rejects, and true once the iterator runs out.
        if (!elements.isEmpty()) {
            Iterator iterator = elements.iterator();
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
            } while (this.contains(iterator.next()));
            return false;
        }
        return true;
    }

    @Override
    public Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public LicenseItemList subList(int n, int n2) {
        return PersistentItemList.Defaults.subList(this, n, n2);
    }

    @Override
    public ListIterator listIterator() {
        return this.listIterator(0);
    }
}
