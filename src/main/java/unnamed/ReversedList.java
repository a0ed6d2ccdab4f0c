/*
 * Mutable view that shows a backing list in reverse order. Every read, write, insert and removal
 * goes to the backing list at a mirrored index from ReversedIndexes, so a change made through
 * either list shows in the other. Iterators walk the backing list's iterator backwards, with next
 * and previous swapped and indexes mapped back.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedList<T> extends MutableListBase<T> {
    public final List<T> delegate;

    public ReversedList(List<T> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * Static accessor through which the local iterator class reaches the backing list.
     */
    public static final List access$getDelegate$p(ReversedList reversedList) {
        return reversedList.delegate;
    }

    @Override
    public int getSize() {
        return this.delegate.size();
    }

    @Override
    public void add(int index, T element) {
        // Insertion uses the position mapping, unlike get, set and removeAt, which use the element
        // mapping.
        this.delegate.add(ReversedIndexes.reversedPositionIndex(this, index), element);
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public T get(int index) {
        return this.delegate.get(ReversedIndexes.reversedIndex(this, index));
    }

    @Override
    public T removeAt(int index) {
        return this.delegate.remove(ReversedIndexes.reversedIndex(this, index));
    }

    @Override
    public T set(int index, T element) {
        return this.delegate.set(ReversedIndexes.reversedIndex(this, index), element);
    }

    @Override
    public Iterator<T> iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<T> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<T> listIterator(final int index) {
        // walks the backing list's iterator in the opposite direction
        final class ReversedIterator implements ListIterator<T>, MutableIteratorMarker {
            public final ListIterator<T> delegate;

            public ReversedIterator(int startIndex) {
                // Opens the backing iterator at the mirrored position, so next() here is
                // previous() there.
                this.delegate = ReversedList.access$getDelegate$p(ReversedList.this).listIterator(ReversedIndexes.reversedPositionIndex(ReversedList.this, startIndex));
            }

            @Override
            public void add(T element) {
                this.delegate.add(element);
                // The backing add leaves its cursor after the new element. Stepping back makes
                // previous() here return the new element and leaves next() unchanged, as
                // ListIterator.add requires.
                this.delegate.previous();
            }

            @Override
            public boolean hasNext() {
                return this.delegate.hasPrevious();
            }

            @Override
            public boolean hasPrevious() {
                return this.delegate.hasNext();
            }

            @Override
            public T next() {
                return this.delegate.previous();
            }

            @Override
            public int nextIndex() {
                // Each index is read from the opposite backing index and then mirrored.
                return ReversedIndexes.reversedIteratorIndex(ReversedList.this, this.delegate.previousIndex());
            }

            @Override
            public T previous() {
                return this.delegate.next();
            }

            @Override
            public int previousIndex() {
                return ReversedIndexes.reversedIteratorIndex(ReversedList.this, this.delegate.nextIndex());
            }

            @Override
            public void remove() {
                // remove and set act on the element last returned, which is the same element
                // whichever way the cursor moved, so they pass straight through.
                this.delegate.remove();
            }

            @Override
            public void set(T element) {
                this.delegate.set(element);
            }
        }
        return new ReversedIterator(index);
    }
}
