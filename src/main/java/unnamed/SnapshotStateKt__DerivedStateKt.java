/*
 * Holds two per-snapshot-thread stores and the derivedStateOf entry points. These wrap a
 * calculation in a DerivedSnapshotState with an optional mutation policy, which is null when none
 * is given.
 */
package unnamed;

public abstract class SnapshotStateKt__DerivedStateKt {
    public static final SnapshotThreadLocal firstStore = new SnapshotThreadLocal();

    public static final SnapshotThreadLocal cacheStore = new SnapshotThreadLocal();

    public static final SnapshotThreadLocal getFirstStore() {
        return firstStore;
    }

    public static final MutableVector getOrCreateCache() {
        SnapshotThreadLocal threadLocal = cacheStore;
        MutableVector observers = (MutableVector) threadLocal.get();
        // On a thread's first call the store is empty, so an empty vector of DerivedStateObserver
        // is created and stored; later calls return that same vector.
        if (observers == null) {
            observers = new MutableVector(new DerivedStateObserver[0], 0);
            threadLocal.set(observers);
        }

        return observers;
    }

    public static final State derivedStateOf(Function0 calculation) {
        return new DerivedSnapshotState(calculation, null);
    }

    public static final State derivedStateOf(SnapshotMutationPolicy policy, Function0 calculation) {
        return new DerivedSnapshotState(calculation, policy);
    }
}
