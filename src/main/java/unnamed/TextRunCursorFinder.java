/*
 * Finds cursor positions in the text with TextPaint.getTextRunCursor, using the whole text as a
 * left-to-right context.
 */
package unnamed;

import android.text.TextPaint;

public final class TextRunCursorFinder extends TextSegmentFinder {
    public final TextPaint paint;
    public final CharSequence text;

    public TextRunCursorFinder(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    /**
     * Option 0 is Paint.CURSOR_AFTER, which gives the next valid cursor position after offset.
     */
    @Override
    public int e(int offset) {
        TextPaint textPaint = this.paint;
        CharSequence charSequence = this.text;
        return textPaint.getTextRunCursor(charSequence, 0, charSequence.length(), false, offset, 0);
    }

    /**
     * Option 2 is Paint.CURSOR_BEFORE, which gives the valid cursor position before offset.
     */
    @Override
    public int f(int offset) {
        TextPaint textPaint = this.paint;
        CharSequence charSequence = this.text;
        return textPaint.getTextRunCursor(charSequence, 0, charSequence.length(), false, offset, 2);
    }
}
