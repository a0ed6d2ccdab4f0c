/*
 * The global snapshot. It can create nested snapshots, but it does not accept read or write
 * observers and cannot be applied directly. The constructor gets its observer from the kernel's
 * observer list through obtainObserver. Nested snapshots are created through SnapshotKernel with
 * factory lambdas, which assign their ids under the kernel lock. advanceGlobal is left to the
 * kernel, and dispose closes the snapshot while holding that lock.
 */
package unnamed;

import java.util.List;

public final class GlobalSnapshotImpl extends TransparentSnapshot
{
    /**
     * Under the kernel lock, takes the shared observer if there is exactly one; otherwise wraps the
     * list in an ObserverNotifier.
     */
    private static Function1 obtainObserver() {
        Function1 first;
        synchronized (SnapshotKernel.getLock())
        {
            List observers = SnapshotKernel.getObservers();
            // firstOrNull on a single-element list that holds null returns null, so that case is
            // wrapped as well. With zero observers, the wrapper's loop calls nothing.
            Object observer = observers.size() == 1 ? Collections2.firstOrNull(observers) : null;
            if (observer == null) {
                observer = new ObserverNotifier(observers);
            }
            first = (Function1) observer;
        }
        return first;
    }

    @Override
    public void dispose() {
        synchronized (SnapshotKernel.getLock()) {
            close();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void observeRead(Snapshot observer) {
        // Always throws, so observeRead never returns normally.
        throwReadObserverError(observer);
    }

    public Void throwReadObserverError(Snapshot observer) {
        UnsupportedHolder.unsupported();
        throw new StateException();
    }

    @Override
    public void observeWrite(Snapshot observer) {
        throwWriteObserverError(observer);
    }

    @Override
    public SnapshotApplyResult applyDirectly() {
        // This always throws. Callers move global state forward through advanceGlobal instead.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot".toString());
    }

    @Override
    public void advanceGlobal() {
        SnapshotKernel.advanceGlobal();
    }

    @Override
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        return SnapshotKernel.takeNestedSnapshot(new ReadonlySnapshotFactory(readObserver));
    }

    public GlobalSnapshotImpl(int j, SnapshotIdSet snapshotIdSet) {
        super(j, snapshotIdSet, null, obtainObserver());
    }

    @Override
    public TransparentSnapshot nestedSnapshot(Function1 readObserver, Function1 writeObserver)
    {
        // The kernel hands the factory the invalid set. The cast assumes the factory's result is a
        // TransparentSnapshot, which NestedSnapshotFactory does produce.
        return (TransparentSnapshot) SnapshotKernel.takeNestedSnapshot(
                new NestedSnapshotFactory(readObserver, writeObserver)
        );
    }

    public Void throwWriteObserverError(Snapshot observer) {
        UnsupportedHolder.unsupported();
        throw new StateException();
    }
}
