/*
 * Binary min-heap of ints that returns a stable handle for each inserted value, so the value can
 * later be removed by handle without a search. heap holds values in heap order, handles maps each
 * heap index to its handle, and positions maps a live handle to its heap index. swap updates all
 * three together, which keeps them consistent through every sift. Freed handles form a linked list
 * threaded through positions and headed by freeHead.
 */
package unnamed;

public final class IndexedMinHeap {
    public int[] heap = new int[16];
    public int[] handles = new int[16];
    /**
     * For a free handle, positions holds the next free handle instead of an index; the constructor
     * links 0 to 1 up to 15 to 16, the array length, and freeHead starts at 0.
     */
    public int[] positions;
    public int size;
    public int freeHead;

    public IndexedMinHeap() {
        int[] positions = new int[16];
        // Every free slot points to the next free slot
        for (int i = 0; i < 16; i = positions[i] = i + 1) {}
        this.positions = positions;
    }

    public final int peek(int defaultValue) {
        return this.size > 0 ? this.heap[0] : defaultValue;
    }

    public final int insert(int value) {
        this.ensureCapacity(this.size + 1);

        // Appends at index size and sifts up; e.g. inserting 1 into [3, 5] starts at index 2,
        // compares with parent 0 (value 3) and swaps, giving [1, 5, 3].
        int index = this.size++;

        int handle = this.allocate();

        this.heap[index] = value;
        this.handles[index] = handle;
        this.positions[handle] = index;

        this.siftUp(index);

        return handle;
    }

    public final void remove(int handle) {
        int index = this.positions[handle]; // Current 'index' of value

        // Moving the last entry into the hole lets size drop by one; both sifts run because the
        // moved value may belong above or below that index.
        this.swap(index, this.size - 1);

        this.size--;

        this.siftUp(index);
        this.siftDown(index);

        // Release must follow the swap, which writes positions[handle]; done earlier, the
        // free-list link would be overwritten.
        this.release(handle);
    }

    public final void ensureCapacity(int requestedCapacity) {
        int[] oldHeap = this.heap;
        int oldCapacity = oldHeap.length;

        if (requestedCapacity <= oldCapacity) {
            return;
        }

        int newCapacity = oldCapacity * 2;

        int[] heap = new int[newCapacity];
        int[] handles = new int[newCapacity];

        // With mask 14, copyInto copies the whole old array to the start of the new one.
        ArraysKt.copyInto$default(oldHeap, heap, 0, 0, 0, 14, null);
        ArraysKt.copyInto$default(this.handles, handles, 0, 0, 0, 14, null);

        this.heap = heap;
        this.handles = handles;
    }

    public final int allocate() {
        int occupiedCount = this.positions.length;

        // freeHead reaches the length only when every handle is in use; the new array is prefilled
        // with i + 1 links and the old entries then overwrite its front, so with 16 handles in use
        // handle 16 is returned and freeHead becomes 17.
        if (this.freeHead >= occupiedCount) {
            int newCapacity = occupiedCount * 2;

            int[] newPositions = new int[newCapacity];
            for (int i = 0; i < newCapacity; i = newPositions[i] = i + 1) {}

            ArraysKt.copyInto$default(this.positions, newPositions, 0, 0, 0, 14, null);

            this.positions = newPositions;
        }

        int handle = this.freeHead;

        this.freeHead = this.positions[handle]; // Point 'freeHead' to next free slot

        return handle;
    }

    public final void release(int handle) {
        this.positions[handle] = this.freeHead; // Point that slot to 'freeHead'

        this.freeHead = handle; // Move 'freeHead' to the slot
    }

    public final void siftDown(int initialIndex) {
        int index = initialIndex;

        int[] heap = this.heap;

        // Only indices below size / 2 have a child; size 5 gives 2, so only indices 0 and 1 are
        // checked.
        int parentCount = this.size >> 1;

        while (index < parentCount) {
            int leftIndex = (index + 1 << 1) - 1;
            int childIndex = leftIndex;

            int rightIndex = leftIndex + 1;

            // The right child wins only when strictly smaller, and the loop stops once that child
            // is not below the current value, so equal values are not swapped.
            if (rightIndex < this.size && heap[rightIndex] < heap[leftIndex]) {
                childIndex = rightIndex;
            }

            if (heap[childIndex] >= heap[index]) {
                break;
            }

            this.swap(childIndex, index);

            index = childIndex;
        }
    }

    public final void siftUp(int initialIndex) {
        int index = initialIndex;

        int[] heap = this.heap;

        int value = heap[index];

        while (index > 0) {
            // The parent is (index + 1) / 2 - 1; indices 3 and 4 both give 1.
            int parentIndex = (index + 1 >> 1) - 1;

            if (heap[parentIndex] <= value) {
                break;
            }

            this.swap(parentIndex, index);

            index = parentIndex;
        }
    }

    public final void swap(int firstIndex, int secondIndex) {
        int[] heap = this.heap;
        int[] handles = this.handles;
        int[] positions = this.positions;

        int previousValue = heap[firstIndex];

        heap[firstIndex] = heap[secondIndex];
        heap[secondIndex] = previousValue;

        int previousHandle = handles[firstIndex];

        handles[firstIndex] = handles[secondIndex];
        handles[secondIndex] = previousHandle;

        positions[handles[firstIndex]] = firstIndex;
        positions[handles[secondIndex]] = secondIndex;
    }
}
