/*
 * Function1 that receives a snapshot's invalid set and returns a new ReadonlySnapshot with the
 * stored read observer and a freshly reserved id.
 */
package unnamed;

public final class ReadonlySnapshotFactory extends Lambda implements Function1
{
    public final Function1 readObserver;

    public ReadonlySnapshotFactory(Function1 readObserver)
    {
        super(1);
        this.readObserver = readObserver;
    }

    public final ReadonlySnapshot createReadonlySnapshot(SnapshotIdSet invalid)
    {
        int nextId;
        // Reading the id and advancing the counter together under the kernel lock keeps ids unique
        // across threads.
        synchronized (SnapshotKernel.getLock()) {
            nextId = SnapshotKernel.nextId();
            SnapshotKernel.setNextId(nextId + 1);
        }
        return new ReadonlySnapshot(
                nextId,
                invalid,
                this.readObserver
        );
    }

    @Override
    public Object invoke(Object obj) {
        return createReadonlySnapshot((SnapshotIdSet) obj);
    }
}
