/*
 * Function1 that receives a snapshot's invalid set and returns a new TransparentSnapshot carrying
 * the stored read and write observers, with a freshly reserved id.
 */
package unnamed;

public final class NestedSnapshotFactory extends Lambda implements Function1
{
    public final Function1 readObserver;
    public final Function1 writeObserver;

    public NestedSnapshotFactory(Function1 readObserver, Function1 writeObserver)
    {
        super(1);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    public final TransparentSnapshot createNestedSnapshot(SnapshotIdSet invalid)
    {
        int nextId;
        // The id is read and the counter advanced in one locked step, so two concurrent calls get
        // different ids. The snapshot itself is built outside the lock.
        synchronized (SnapshotKernel.getLock()) {
            nextId = SnapshotKernel.nextId();
            SnapshotKernel.setNextId(nextId + 1);
        }
        return new TransparentSnapshot(
                nextId,
                invalid,
                this.readObserver,
                this.writeObserver
        );
    }

    @Override
    public Object invoke(Object obj) {
        return createNestedSnapshot((SnapshotIdSet) obj);
    }
}
