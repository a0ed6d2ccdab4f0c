package unnamed;

import android.view.MotionEvent;

/**
 * Static helpers for reading properties of a MotionEvent.
 */
public abstract class MotionEventUtils {
    /** Checks if an event came from the requested source type */
    public static boolean hasSource(final MotionEvent motionEvent, final int requestedSource) {
        final int eventSource = motionEvent.getSource();
        // Every requested bit must be set; matching just one bit returns false.
        return (eventSource & requestedSource) == requestedSource;
    }
}
