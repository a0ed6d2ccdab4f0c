/*
 * Extension helpers that read text around a selection: the selected slice, and up to n characters
 * before its start or after its end.
 */
package unnamed;

public abstract class SelectionTextUtils {
    public static final TextContent getSelectedText(SelectionState $this$selectedText) {
        return $this$selectedText.getContent().sliceBy($this$selectedText.getSelection());
    }

    public static final TextContent getTextBefore(SelectionState $this$textBefore, int n) {
        // The start is clamped at 0: with a selection min of 2 and n of 5, the range is 0 to 2.
        return $this$textBefore.getContent().subSequence(Math.max(0, TextRange.getMin($this$textBefore.getSelection()) - n), TextRange.getMin($this$textBefore.getSelection()));
    }

    public static final TextContent getTextAfter(SelectionState $this$textAfter, int n) {
        // The end is clamped to the raw text length: for length 10, selection max 8 and n 5, the
        // range is 8 to 10.
        return $this$textAfter.getContent().subSequence(TextRange.getMax($this$textAfter.getSelection()), Math.min(TextRange.getMax($this$textAfter.getSelection()) + n, $this$textAfter.getRawText().length()));
    }
}
