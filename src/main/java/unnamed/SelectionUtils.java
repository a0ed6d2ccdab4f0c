package unnamed;

import java.util.List;

/**
 * Checks on the items that a list screen selected.
 */
public final class SelectionUtils {
    private SelectionUtils() {
    }

    /** Whether the list holds any item. */
    public static boolean hasSelection(List items) {
        return items != null && !items.isEmpty();
    }
}
