/*
 * Array-backed list in which slots below size hold the items and later slots are spare capacity. A
 * full array grows to size*3/2+1. Every mutator calls checkMutable first and bumps modCount. EMPTY
 * is a shared zero-capacity instance marked read-only in the static initializer.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableObjectList extends MutableListBase implements RandomAccess {

    public Object[] elements;
    public int size;

    public MutableObjectList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    public final static MutableObjectList EMPTY = new MutableObjectList(new Object[0], 0);

    public static Object[] newArray(int newSize) {
        return new Object[newSize];
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        // index may equal size, which appends.
        if (index >= 0 && index <= size) {
            int newSize;
            Object[] newElements;
            // With spare room, the tail shifts right by one in place to open the slot.
            if (size < elements.length) {
                newElements = elements;
                System.arraycopy(elements, index, newElements, index + 1, size - index);
            } else {
                // The +1 matters for an empty list: 0*3/2 is 0, so growth gives 1 slot. A full
                // list of 4 grows to 7.
                newSize = size * 3 / 2 + 1;
                newElements = newArray(newSize);
                // Head and tail are copied around the gap, so the new array already has the slot
                // open.
                System.arraycopy(elements, 0, newElements, 0, index);
                System.arraycopy(elements, index, newElements, index + 1, size - index);
                elements = newElements;
            }

            newElements[index] = element;

            ++size;

            ++modCount;
        } else {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    public static MutableObjectList getEmpty() {
        return EMPTY;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public MutableObjectList withCapacity(int capacity) {
        // A capacity below size is rejected. Otherwise a new list over a padded copy is returned
        // and this list is left unchanged; extra slots hold null.
        if (capacity < size) {
            throw new IllegalArgumentException();
        } else {
            Object[] newContent = Arrays.copyOf(elements, capacity);
            return new MutableObjectList(newContent, this.size);
        }
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        checkIndex(index);
        Object element = elements[index];
        // Removing the last item needs no shift.
        if (index < this.size - 1) {
            System.arraycopy(elements, index + 1, elements, index, this.size - index - 1);
        }

        --this.size;
        ++modCount;
        return element;
    }

    @Override
    public boolean add(Object element) {
        checkMutable();
        int newSize;
        Object[] newElements;
        // Growth follows the same size*3/2+1 rule, then the item goes into slot size.
        if (size == elements.length) {
            newSize = size * 3 / 2 + 1;
            newElements = Arrays.copyOf(elements, newSize);
            elements = newElements;
        }

        newElements = elements;
        newElements[size++] = element;
        modCount++;

        return true;
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        checkIndex(index);

        Object oldElement = elements[index];
        elements[index] = element;
        modCount++;
        return oldElement;
    }

    @Override
    public int size() {
        return size;
    }

    static {
        EMPTY.markAsReadOnly();
    }

}
