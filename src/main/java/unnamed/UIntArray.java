/*
 * Read-only Collection view over an int[] whose elements are handed out as UInt boxes. Most of the
 * logic sits in static helpers that take the raw array, and the instance methods pass this.storage
 * to them, so code holding a bare int[] gets the same behaviour without wrapping it. Every
 * mutating method, the iterator's remove included, throws UnsupportedOperationException. The array
 * itself is held by reference, though, so writes through setElement or by the array's other
 * holders show up in the view. Hashing follows the contents through Arrays.hashCode.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UIntArray implements Collection, KMappedMarker
{
    /**
     * Held exactly as passed in; getStorage returns this same array, so writes through it change
     * what the collection reports.
     */
    public final int[] storage;
    
    @Override
    public Object[] toArray() {
        return CollectionToArray.a(this);
    }
    
    @Override
    public Object[] toArray(final Object[] array) {
        Intrinsics.f((Object)array, "array");
        return CollectionToArray.b(this, array);
    }
    
    public UIntArray(final int[] storage) {
        this.storage = storage;
    }
    
    public static boolean containsAllStorage(final int[] array, final Collection<UInt> collection) {
        Intrinsics.f((Object)collection, "elements");
        final Collection<UInt> collection2 = collection;
        boolean b;
        // An empty argument collection returns true at once, whatever the storage holds.
        if (collection2 instanceof Collection && collection2.isEmpty()) {
            b = true;
        }
        else {
            final Iterator<UInt> iterator = collection.iterator();
            while (true) {
                final Iterator<UInt> iterator2 = iterator;
                b = true;
                if (!iterator2.hasNext()) {
                    break;
                }
                final Object next = iterator2.next();
                // Any element that is not a UInt, null included, makes the result false, and so
                // does a UInt whose value is not in the storage.
                if (next instanceof UInt) {
                    final boolean containsStorageElement = containsStorageElement(array, ((UInt)next).h());
                    if (containsStorageElement) {
                        continue;
                    }
                }
                // Returns on the first miss without looking at the remaining elements.
                b = false;
                return b;
            }
        }
        return b;
    }
    
    public static boolean containsStorageElement(final int[] array, final int n) {
        return ArrayUtils.S(array, n);
    }
    
    public static int count(final int[] array) {
        return array.length;
    }
    
    public static int[] allocate(final int n) {
        // Example: allocate(3) gives a new int[3] of zeros; a negative n throws
        // NegativeArraySizeException when the array is created.
        return requireStorage(new int[n]);
    }
    
    public static int storageHashCode(final int[] array) {
        return Arrays.hashCode(array);
    }
    
    public static boolean storageIsEmpty(final int[] array) {
        return array.length == 0;
    }
    
    public static Iterator iteratorOf(final int[] array) {
        return new UIntArrayIterator(array);
    }
    
    public static boolean storageEquals(final int[] array, final Object o) {
        // Only another UIntArray can be equal, and its storage is compared through Intrinsics.a; a
        // raw int[] or another Collection with the same values is not equal.
        return o instanceof UIntArray && Intrinsics.a(array, ((UIntArray)o).getStorage());
    }
    
    public static int[] requireStorage(final int[] array) {
        Intrinsics.f((Object)array, "storage");
        return array;
    }
    
    public static String storageToString(final int[] array) {
        // Example: storage {1, 2} prints as UIntArray(storage=[1, 2]).
        return "UIntArray(storage=" + Arrays.toString(array) + ")";
    }
    
    public static final int getElement(final int[] array, final int n) {
        // No index check is made beyond the array's own, so an index out of range throws
        // ArrayIndexOutOfBoundsException.
        return UInt.b(array[n]);
    }
    
    public static final UIntArray boxStorage(final int[] array) {
        return new UIntArray(array);
    }
    
    public static final void setElement(final int[] array, final int n, final int n2) {
        // Writes straight into the array with no conversion, so any UIntArray wrapping this array
        // sees the change.
        array[n] = n2;
    }
    
    public boolean add(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    public boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    public final boolean contains(final Object o) {
        // Arguments that are not UInt, null included, are never reported as contained.
        return o instanceof UInt && this.containsElement(((UInt)o).h());
    }
    
    public boolean containsAll(final Collection collection) {
        Intrinsics.f((Object)collection, "elements");
        return containsAllStorage(this.storage, collection);
    }
    
    public boolean containsElement(final int n) {
        return containsStorageElement(this.storage, n);
    }
    
    public boolean equals(final Object o) {
        return storageEquals(this.storage, o);
    }
    
    public int getCount() {
        return count(this.storage);
    }
    
    public final int[] getStorage() {
        return this.storage;
    }
    
    public int hashCode() {
        return storageHashCode(this.storage);
    }
    
    public boolean isEmpty() {
        return storageIsEmpty(this.storage);
    }
    
    public Iterator iterator() {
        return iteratorOf(this.storage);
    }
    
    public boolean remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    public boolean removeAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    public boolean retainAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    public int size() {
        // Reports the array length through getCount and count.
        return this.getCount();
    }
    
    public String toString() {
        return storageToString(this.storage);
    }
    
    public static final class UIntArrayIterator implements Iterator, KMappedMarker
    {
        /**
         * Position of the next element; it starts at 0 and only nextInt advances it.
         */
        public int index;
        public final int[] storage;
        
        public UIntArrayIterator(final int[] storage) {
            Intrinsics.f((Object)storage, "array");
            this.storage = storage;
        }
        
        @Override
        public boolean hasNext() {
            return this.index < this.storage.length;
        }
        
        @Override
        public Object next() {
            // Boxes the value from nextInt through UInt.a, so next and nextInt share one position
            // and one end check.
            return UInt.a(this.nextInt());
        }
        
        public int nextInt() {
            final int index = this.index;
            final int[] storage = this.storage;
            // Reading past the end throws NoSuchElementException whose message is the current
            // index, e.g. "3" for a three-element array.
            if (index >= storage.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = index + 1;
            return UInt.b(storage[index]);
        }
        
        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
