/*
 * Lists three cursor positions; all() builds a new array of them on each call.
 */
package unnamed;

public enum CursorPosition {
    Cursor,
    SelectionStart,
    SelectionEnd;

    public static final CursorPosition[] all() {
        return new CursorPosition[]{Cursor, SelectionStart, SelectionEnd};
    }
}
