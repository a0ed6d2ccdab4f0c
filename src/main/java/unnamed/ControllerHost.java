package unnamed;

/**
 * The host of a legacy page controller, as its layout listener and its permission requests reach it.
 */
public interface ControllerHost {
    /** Stops the listener of the layout and focus of the screen shown. */
    void cancelLayoutListener();

    /** The access that a request asked for is settled: the pending action runs. */
    void completePermissionRequest();
}
