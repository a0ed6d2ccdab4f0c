package unnamed;

/**
 * Binary search over the first {@code toIndex} elements of a sorted int array.
 */
public abstract class ArrayBinarySearch {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Only indices 0 to toIndex-1 are searched, and they must be ascending. With toIndex 0 the
     * loop is skipped and -1 is returned.
     */
    public static final int binarySearch(int[] $this$binarySearch, int toIndex, int value) {
        int low = 0;
        int high = toIndex - 1;

        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift keeps
            // the midpoint right even if the sum overflows int.
            int mid = low + high >>> 1;
            int midVal = $this$binarySearch[mid];
            if (midVal < value) {
                low = mid + 1;
            } else if (midVal > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }

        // Not found: return the encoded insertion point.
        return ~low;
    }
}
