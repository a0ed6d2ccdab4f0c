/*
 * Read-only ListIterator of Strings over the list unwrapped from a ListViewWrapper, starting at
 * the given index. Navigation calls go straight to that list's own iterator, and each element is
 * cast to String. add, remove and set always throw UnsupportedOperationException, so the list
 * can't be changed through this iterator.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String> {

    public final ListViewWrapper wrapper;

    public final int startIndex;

    public final ListIterator iterator;

    public StringListIterator(ListViewWrapper wrapper, int index) {
        this.wrapper = wrapper;
        this.startIndex = index;
        // listIterator(index) accepts 0 through size and throws IndexOutOfBoundsException for any
        // other index.
        this.iterator = ListViewWrapper.unwrap(wrapper).listIterator(index);
    }

    @Override
    public final void add(String string) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final String next() {
        // An element that is not a String fails here with ClassCastException; previous behaves the
        // same way.
        return (String) this.iterator.next();
    }

    @Override
    public final int nextIndex() {
        // Indexes refer to the unwrapped list: an iterator started at 2 first reports nextIndex 2
        // and previousIndex 1.
        return this.iterator.nextIndex();
    }

    @Override
    public final String previous() {
        return (String) this.iterator.previous();
    }

    @Override
    public final int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String string) {
        throw new UnsupportedOperationException();
    }
}
