package unnamed;

/**
 * Takes the back press for a legacy page part while it holds a callback; released, it takes none.
 */
public class BackHandler {
    public Callback callback;

    public boolean isActive() {
        return callback != null;
    }

    /** Runs the callback, if one is held. */
    public void handle() {
        if (callback != null) {
            callback.run();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void release() {
        callback = null;
    }

    public interface Callback {
        void run();
    }
}
