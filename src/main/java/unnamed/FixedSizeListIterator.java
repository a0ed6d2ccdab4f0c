/*
 * Read-only list iterator over positions 0 to size - 1, where subclasses supply each element
 * through elementAt. index is a cursor that sits between elements. next reads at the cursor and
 * then advances it, while previous steps the cursor back and then reads.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class FixedSizeListIterator extends ReadOnlyListIterator {

    public final int size;
    /**
     * Cursor position. With size 3 and index 3, hasNext is false and previous returns
     * elementAt(2), leaving index at 2.
     */
    public int index;

    public FixedSizeListIterator(int size, int index) {
        // The start index is checked against size before either field is set.
        IndexChecks.checkPositionIndex(index, size, "index");
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: from index 0, this returns elementAt(0) and leaves index at 1, so a
        // following previous returns the same element.
        return elementAt(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--index);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    /**
     * Returns the element at the given position.
     * @param index the index of the element in range {@code 0} to {@code size - 1}
     */
    public abstract Object elementAt(int index);
}
