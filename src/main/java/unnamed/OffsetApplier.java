/*
 * Wraps another Applier and shifts child indices by a fixed offset only while operating at the
 * starting node. downDepth counts unmatched down calls, so operations inside entered children pass
 * indices unchanged. down and up must be paired, and clear is refused.
 */
package unnamed;

/**
 * [OffsetApplier] offsets insert, remove and move operations on the wrapped [Applier]
 * while no node has been entered with down.
 */
public final class OffsetApplier implements Applier {
    public final Applier applier;
    public final int offset;
    /**
     * Number of down calls not yet matched by up; zero means operations target the node that the
     * offset applies to.
     */
    public int downDepth;

    public OffsetApplier(Applier applier, int offset) {
        this.applier = applier;
        this.offset = offset;
    }

    @Override
    public void clear() {
        ComposerTracing.throwError("Clear is not valid on OffsetApplier");
    }

    @Override
    public Object getCurrent() {
        return this.applier.getCurrent();
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
        // Example with offset 3: an insert at index 1 at depth 0 goes to index 4 on the wrapped
        // applier, while at depth 1 it stays at 1.
        this.applier.insertBottomUp(index + (downDepth == 0 ? this.offset : 0), instance);
    }

    @Override
    public void insertTopDown(int index, Object instance) {
        this.applier.insertTopDown(index + (downDepth == 0 ? this.offset : 0), instance);
    }

    @Override
    public void move(int from, int to, int count) {
        int offset = 0;
        if (this.downDepth == 0) {
            offset = this.offset;
        }
        // Both from and to get the same shift, so with offset 3 a move from 0 to 2 at depth 0
        // becomes a move from 3 to 5; count is never shifted.
        this.applier.move(from + offset, to + offset, count);
    }

    @Override
    public void remove(int index, int count) {
        int i;
        Applier applier = this.applier;
        if (downDepth == 0) {
            i = offset;
        } else {
            i = 0;
        }
        applier.remove(index + i, count);
    }

    @Override
    public void down(Object node) {
        this.downDepth++;
        this.applier.down(node);
    }

    @Override
    public void up() {
        boolean z;
        // An up with no matching down is reported through ComposerTracing.throwError before the
        // depth is decremented.
        if (this.downDepth > 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            ComposerTracing.throwError("OffsetApplier up called with no corresponding down");
        }
        this.downDepth--;
        this.applier.up();
    }
}
