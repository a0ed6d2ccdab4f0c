/*
 * Result of laying out text: the layout input, the paragraph layout and a packed size. It also
 * holds baselines and placeholder rectangles read from the paragraph when the object is built.
 * Line, offset and geometry queries forward unchanged to the paragraph layout, so indices are
 * interpreted and checked there. The overflow flags compare the packed size with the paragraph's
 * own width, height and max-line state. equals, hashCode and toString cover the same six fields.
 */
package unnamed;

import java.util.List;

public final class TextLayoutResult {
    public static final int DEFAULT_PADDING;
    public final float firstBaseline;
    public final TextLayoutInput layoutInput;
    public final float lastBaseline;
    public final ParagraphLayout multiParagraph;
    public final List<Rect> placeholderRects;
    public final long size;

    static {
        DEFAULT_PADDING = 8;
    }

    /**
     * Forwards to the three-argument constructor; the marker argument is ignored.
     */
    public TextLayoutResult(TextLayoutInput layoutInput, ParagraphLayout paragraphLayout, long j, DefaultConstructorMarker defaultConstructorMarker) {
        this(layoutInput, paragraphLayout, j);
    }

    public static TextLayoutResult copy$default(TextLayoutResult textLayoutResult, TextLayoutInput layoutInput, long j, int i, Object obj) {
        // Bit 1 keeps the current layout input and bit 2 the current size; the paragraph layout is
        // always reused.
        if ((i & 1) != 0) {
            layoutInput = textLayoutResult.layoutInput;
        }
        if ((i & 2) != 0) {
            j = textLayoutResult.size;
        }
        return textLayoutResult.copy(layoutInput, j);
    }

    public static int getLineEnd$default(TextLayoutResult textLayoutResult, int i, boolean z, int i2, Object obj) {
        // Only bit 2 is checked, defaulting z to false; the line index always comes from the
        // caller.
        if ((i2 & 2) != 0) {
            z = false;
        }
        return textLayoutResult.getLineEnd(i, z);
    }

    public final TextLayoutResult copy(TextLayoutInput layoutInput, long j) {
        // Goes through the main constructor, so the baselines and placeholder rects are read again
        // from the same paragraph layout.
        return new TextLayoutResult(layoutInput, this.multiParagraph, j, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLayoutResult)) {
            return false;
        }
        TextLayoutInput layoutInput = this.layoutInput;
        TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
        if (!Comparisons.areEqual(layoutInput, textLayoutResult.layoutInput) || !Comparisons.areEqual(this.multiParagraph, textLayoutResult.multiParagraph) || !PackedSize.areEqual(this.size, textLayoutResult.size)) {
            return false;
        }
        // Baselines are compared with ==, so a NaN baseline makes two distinct results unequal.
        if (this.firstBaseline == textLayoutResult.firstBaseline) {
            if (this.lastBaseline == textLayoutResult.lastBaseline) {
                return Comparisons.areEqual(this.placeholderRects, textLayoutResult.placeholderRects);
            }
            return false;
        }
        return false;
    }

    public final float getFirstBaseline() {
        return this.firstBaseline;
    }

    public final long getLineStart(int i) {
        return this.multiParagraph.getLineStart(i);
    }

    @Override
    public int hashCode() {
        // Combines the six fields with multiplier 31, in the order equals checks them, so equal
        // objects get equal hashes.
        return ((((this.layoutInput.hashCode() * 31 + this.multiParagraph.hashCode()) * 31 + PackedSize.hashCodeOf(this.size)) * 31 + Float.hashCode(this.firstBaseline)) * 31 + Float.hashCode(this.lastBaseline)) * 31 + this.placeholderRects.hashCode();
    }

    @Override
    public String toString() {
        return "TextLayoutResult(layoutInput=" + this.layoutInput + ", multiParagraph=" + this.multiParagraph + ", size=" + PackedSize.toStringOf(this.size) + ", firstBaseline=" + this.firstBaseline + ", lastBaseline=" + this.lastBaseline + ", placeholderRects=" + this.placeholderRects + ')';
    }

    public final ResolvedTextDirection getLineBoxDirection(int i) {
        return this.multiParagraph.getLineBoxDirection(i);
    }

    public final Rect getBidiRunLeft(int i) {
        return this.multiParagraph.getBidiRunLeft(i);
    }

    public final Rect getBidiRunRight(int i) {
        return this.multiParagraph.getBidiRunRight(i);
    }

    public final boolean getHasVisualOverflowWidth() {
        // Width overflows when max lines cut the text or the given width is narrower than the
        // paragraph. For example, width 100 against a paragraph width of 120 gives true.
        return this.multiParagraph.didExceedMaxLines() || PackedSize.getWidth(this.size) < this.multiParagraph.getWidth();
    }

    public final boolean getHasVisualOverflowHeight() {
        // Only a given height smaller than the paragraph height counts; equal heights give false.
        return PackedSize.getHeight(this.size) < this.multiParagraph.getHeight();
    }

    public final float getLastBaseline() {
        return this.lastBaseline;
    }

    public final List getPlaceholderRects() {
        return this.placeholderRects;
    }

    public final long getSize() {
        return this.size;
    }

    public TextLayoutResult(TextLayoutInput layoutInput, ParagraphLayout paragraphLayout, long j) {
        this.layoutInput = layoutInput;
        this.multiParagraph = paragraphLayout;
        this.size = j;
        // The baselines are copied here as float values, while placeholderRects keeps the list
        // reference the paragraph returns.
        this.firstBaseline = paragraphLayout.getFirstBaseline();
        this.lastBaseline = paragraphLayout.getLastBaseline();
        this.placeholderRects = paragraphLayout.getPlaceholderRects();
    }

    public final boolean getHasVisualOverflow() {
        // Height is checked first; width is evaluated only when height does not overflow.
        return getHasVisualOverflowHeight() || getHasVisualOverflowWidth();
    }

    public final float getLineHeight(int i, boolean z) {
        return this.multiParagraph.getLineHeight(i, z);
    }

    public final float getLineBottom(int i) {
        return this.multiParagraph.getLineBottom(i);
    }

    public final TextLayoutInput getLayoutInput() {
        return this.layoutInput;
    }

    public final float getLineWidth(int i) {
        return this.multiParagraph.getLineWidth(i);
    }

    public final int getLineCount() {
        return this.multiParagraph.getLineCount();
    }

    public final int getLineEnd(int i, boolean z) {
        return this.multiParagraph.getLineEnd(i, z);
    }

    public final int getLineForOffset(int i) {
        return this.multiParagraph.getLineForOffset(i);
    }

    public final int getLineForVerticalPosition(float f) {
        return this.multiParagraph.getLineForVerticalPosition(f);
    }

    public final float getHorizontalPosition(int i) {
        return this.multiParagraph.getHorizontalPosition(i);
    }

    public final float getLineTop(int i) {
        return this.multiParagraph.getLineTop(i);
    }

    public final float getLineRight(int i) {
        return this.multiParagraph.getLineRight(i);
    }

    public final int getWordStartOffset(int i) {
        return this.multiParagraph.getWordStartOffset(i);
    }

    public final int getOffsetForPosition(long j) {
        // The position is passed through as a packed long, without unpacking here.
        return this.multiParagraph.getOffsetForPosition(j);
    }

    public final ResolvedTextDirection getCursorRect(int i) {
        return this.multiParagraph.getCursorRect(i);
    }

    public final Path getPathForRange(int i, int i2) {
        return this.multiParagraph.getPathForRange(i, i2);
    }

    public final ParagraphLayout getMultiParagraph() {
        return this.multiParagraph;
    }
}
