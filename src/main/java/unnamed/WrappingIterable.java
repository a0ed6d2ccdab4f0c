/*
 * Adapts an Iterable, or SourceItem varargs wrapped by Arrays.asList, into an ItemSource; iterator
 * delegates to the wrapped items, and close does nothing.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public class WrappingIterable implements ItemSource {
    public final Iterable items;

    public WrappingIterable(Iterable items) {
        this.items = items;
    }

    public WrappingIterable(SourceItem... items) {
        this(Arrays.asList(items));
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    @Override
    public void close() {

    }
}
