/*
 * Checks whether a timestamp is disabled or selectable, and whether it may start or end the given
 * DateSelection; clearSelection resets the selection.
 */
package unnamed;

public interface TimestampFilter {
    boolean canSelectEnd(long timestamp, DateSelection selection);

    boolean canSelectStart(long timestamp, DateSelection selection);

    void clearSelection();

    boolean isDisabled(long timestamp);

    boolean isSelectable(long timestamp);
}
