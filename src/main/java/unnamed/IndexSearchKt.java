/*
 * Lookup helpers over a HashedArray whose hashes array is kept sorted, with keys stored at
 * matching positions. findElementIndex binary-searches the hash, then scans the run of equal
 * hashes both ways for the key; indexOfNull reuses it with a null key and hash 0.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class IndexSearchKt {
    public static final void allocateArrays(HashedArray hashedArray, int size) {
        Intrinsics.checkNotNullParameter(hashedArray, "<this>");
        hashedArray.setHashes(new int[size]);
        hashedArray.setKeys(new Object[size]);
    }

    public static final int findHashIndex(HashedArray hashedArray, int hash) {
        Intrinsics.checkNotNullParameter(hashedArray, "<this>");
        try {
            // An out-of-range read, as when the stored size exceeds the arrays, is rethrown as
            // ConcurrentModificationException.
            return BinarySearch.search(hashedArray.getHashes(), hashedArray.getSize(), hash);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
    }

    public static final int findElementIndex(HashedArray hashedArray, Object key, int hash) {
        Intrinsics.checkNotNullParameter(hashedArray, "<this>");
        int size = hashedArray.getSize();
        if (size == 0) {
            return -1;
        }
        int findHashIndex = findHashIndex(hashedArray, hash);
        if (findHashIndex < 0) {
            // A negative search result means the hash is absent and is returned unchanged.
            return findHashIndex;
        }
        if (Intrinsics.areEqual(key, hashedArray.getKeys()[findHashIndex])) {
            return findHashIndex;
        }
        int end = findHashIndex + 1;
        while (end < size && hashedArray.getHashes()[end] == hash) {
            if (Intrinsics.areEqual(key, hashedArray.getKeys()[end])) {
                return end;
            }
            end++;
        }
        for (int start = findHashIndex - 1; start >= 0 && hashedArray.getHashes()[start] == hash; start--) {
            if (Intrinsics.areEqual(key, hashedArray.getKeys()[start])) {
                return start;
            }
        }
        // Returns the complement of the slot just past the run of equal hashes. E.g. hashes
        // [3,5,5,5,9], search hits 2, key not at 2, 3 or 1: the forward scan stops at 4, giving ~4
        // = -5.
        return ~end;
    }

    public static final int indexOfNull(HashedArray hashedArray) {
        Intrinsics.checkNotNullParameter(hashedArray, "<this>");
        return findElementIndex(hashedArray, (Object) null, 0);
    }
}
