package unnamed;

import android.view.ViewGroup;

/**
 * Readies a container for the next screen that is shown in it.
 */
public final class ContainerHelper {
    private ContainerHelper() {
    }

    /** The focus leaves the outgoing screen's views, so that the next screen takes it. */
    public static void prepare(ViewGroup container) {
        if (container != null) {
            container.clearFocus();
        }
    }
}
