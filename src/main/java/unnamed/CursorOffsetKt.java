/*
 * Moves a text offset to a line boundary chosen by the line's direction, and keeps the offset when
 * the layout returns -1.
 */
package unnamed;

public abstract class CursorOffsetKt {
    public static final int adjustForwardOffset(TextLayout layout, int offset) {
        int resultOffset;
        // Moving forward on a right-to-left line goes to the end reported for the offset,
        // otherwise to the start; for example, offset 7 stays 7 when -1 comes back.
        if (layout.isRtlLine(layout.getLineForForward(offset))) {
            resultOffset = layout.getLineEnd(offset);
        } else {
            resultOffset = layout.getLineStart(offset);
        }

        if (resultOffset == -1) {
            return offset;
        } else {
            return resultOffset;
        }
    }

    public static final int adjustBackwardOffset(TextLayout layout, int offset) {
        int resultOffset;
        if (layout.isRtlLineBefore(layout.getLineForBackward(offset))) {
            resultOffset = layout.getLineBegin(offset);
        } else {
            resultOffset = layout.getLineFinish(offset);
        }

        if (resultOffset == -1) {
            return offset;
        } else {
            return resultOffset;
        }
    }
}
