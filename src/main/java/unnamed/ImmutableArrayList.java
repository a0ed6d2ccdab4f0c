/*
 * Read-only list backed by a shared Object array, with an offset and a length fixed at
 * construction. It reports itself as a partial view.
 */
package unnamed;

public final class ImmutableArrayList extends BaseImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ImmutableArrayList(Object[] array, int offset, int length) {
        this.elements = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        // Throws for i below 0 or at least length.
        IndexChecks.checkIndex(i, this.length, "index");
        Object obj = this.elements[i + i + this.offset];
        // getClass throws NullPointerException on a null slot, so a null element is never
        // returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
