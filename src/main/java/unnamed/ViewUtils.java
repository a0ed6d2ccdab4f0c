package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Prepares legacy page views for the TV remote.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A group of controls hands the focus to its children before it takes it itself. */
    public static void setup(View view) {
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
    }
}
