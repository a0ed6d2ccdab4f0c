/*
 * Collects booleans into a growable array that starts from a caller-supplied array, whose whole
 * length counts as filled, and hands out trimmed copies.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends PrimitiveArrayBuilder {
    public boolean[] buffer;
    public int size;

    public BooleanArrayBuilder(boolean[] zArr) {
        Intrinsics.f(zArr, "bufferWithData");
        this.buffer = zArr;
        this.size = zArr.length;
        ensureCapacity(10);
    }

    @Override
    public void ensureCapacity(int i) {
        boolean[] zArr = this.buffer;
        if (zArr.length < i) {
            // The new length is LineOffsets.atLeast of the requested size and double the current
            // length; Arrays.copyOf fills the added slots with false.
            boolean[] copyOf = Arrays.copyOf(zArr, LineOffsets.atLeast(i, zArr.length * 2));
            Intrinsics.e(copyOf, "copyOf(...)");
            this.buffer = copyOf;
        }
    }

    @Override
    public int getSize() {
        return this.size;
    }

    public final void add(boolean z) {
        PrimitiveArrayBuilder.c(this, 0, 1, null);
        boolean[] zArr = this.buffer;
        int index = getSize();
        this.size = index + 1;
        zArr[index] = z;
    }

    @Override
    public boolean[] toArray() {
        // Copies only the first size elements, so later adds do not change an array already
        // returned.
        boolean[] copyOf = Arrays.copyOf(this.buffer, getSize());
        Intrinsics.e(copyOf, "copyOf(...)");
        return copyOf;
    }
}
