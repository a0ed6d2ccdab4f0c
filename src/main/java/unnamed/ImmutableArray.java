/*
 * Read-only list over the first length slots of a backing array, which may be longer than length;
 * EMPTY is one shared zero-length instance.
 */
package unnamed;

public final class ImmutableArray extends tqa {
    public static final tqa EMPTY = new ImmutableArray(new Object[0], 0);

    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArray(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    /**
     * For length 3 and offset 5, destination slots 5 to 7 are filled and 8 is returned.
     */
    @Override
    public final int c(Object[] destination, int offset) {
        // Copies the first length elements into destination at offset and returns the end position.
        System.arraycopy(this.elements, 0, destination, offset, this.length);
        return offset + this.length;
    }

    @Override
    public final int f() {
        return this.length;
    }

    @Override
    public final int j() {
        return 0;
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not against the backing array's size.
        u2b.a(index, this.length, "index");
        Object obj = this.elements[index];
        // fails on a null element
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] n() {
        // Returns the backing array itself, not a copy, so writes through it change this list.
        return this.elements;
    }
}
