package unnamed;

public final class CancellationToken extends AbstractCancellable {

    public volatile boolean cancelled;

    /**
     * Finishing sets the same flag as cancelling, so isCancelled cannot tell completion from
     * cancellation.
     */
    @Override
    public void markDone() {
        cancelled = true;
    }

    /**
     * Marks the operation as cancelled.
     */
    @Override
    public void cancel() {
        this.cancelled = true;
    }

    /**
     * Return true if the operation is marked as cancelled.
     *
     * @return true if the operation is marked as cancelled.
     */
    @Override
    public boolean isCancelled() {
        return this.cancelled;
    }
}
