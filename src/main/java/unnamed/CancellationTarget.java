package unnamed;

/**
 * Something whose work can be cancelled through the Cancellable that is set on it.
 */
public interface CancellationTarget {
    void setCancellable(FutureCancellable cancellable);
}
