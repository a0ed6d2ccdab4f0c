/*
 * Interface whose default methods all return zero values, so an implementer overrides only what it
 * supplies. The two fetch defaults route through the static helpers, which ignore every argument,
 * the continuation included, and box a zero ScrollVelocity.
 */
package unnamed;

public interface DataSource {
    static Object fetchRangeOrFail(DataSource source, long index, long endBound, Continuation continuation) {
        return ScrollVelocity.box(ScrollVelocity.Companion.getZero());
    }

    static Object fetchOrFail(DataSource source, long index, Continuation continuation) {
        return ScrollVelocity.box(ScrollVelocity.Companion.getZero());
    }

    default Object fetchRange(long index, long endBound, Continuation continuation) {
        return DataSource.fetchRangeOrFail(this, index, endBound, continuation);
    }

    default Object fetchItem(long index, Continuation continuation) {
        return DataSource.fetchOrFail(this, index, continuation);
    }

    /**
     * Both sizing defaults return Offset zero for any position, end bound or specifier.
     */
    default long getDefaultSpan(long position, int specifier) {
        return Offset.Companion.getZero();
    }

    default long getDefaultSize(long position, long endBound, int specifier) {
        return Offset.Companion.getZero();
    }
}
