/*
 * Computes cursor x positions and bidirectional run lists for an Android text Layout. The
 * constructor splits the text at newlines and records each paragraph's exclusive end offset.
 * getRunIndex() maps an offset to a paragraph through those ends, and getBidi() lazily builds and
 * caches one java.text.Bidi per paragraph. getCursorX() and getBidiRuns() narrow that paragraph
 * Bidi to a single layout line, converting offsets from absolute to paragraph-relative and back.
 * Paragraphs without mixed direction cache null, and callers then fall back to the layout's own
 * positions.
 */
package unnamed;

import android.text.Layout;
import android.text.TextUtils;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;

/**
 * Computes horizontal cursor positions for bidirectional text in a layout,
 * caching one Bidi per paragraph.
 */
public final class BidiLineHelper {
    public final Layout layout;
    /**
     * Ascending exclusive paragraph ends; a paragraph that ends in a newline includes it, and the
     * last entry is the text length. For "ab\ncd" this is [3, 5]; for empty text it is [0].
     */
    public final List<Integer> lineEnds;
    /**
     * Scratch array reused by getBidi() while no Bidi holds it; set to null once a Bidi was built
     * on it.
     */
    public char[] charBuffer;
    public final List<Bidi> bidiCache;
    /**
     * Kept apart from bidiCache because a cached null is a valid result meaning no reordering is
     * needed.
     */
    public final boolean[] bidiComputed;
    public final int lineCount;

    public BidiLineHelper(Layout layout) {
        super();
        this.layout = layout;
        List<Integer> ends = new ArrayList<>();
        int offset = 0;
        while (true) {
            // Each pass finds the next newline from offset. One past it is a paragraph end; when
            // none remains, the text length closes the last paragraph and the loop stops.
            offset = StringSearch.indexOf(this.layout.getText(), '\n', offset, false, 4, null);
            if (offset < 0) {
                offset = this.layout.getText().length();
            } else {
                offset = offset + 1;
            }
            ends.add(Integer.valueOf(offset));
            if (offset >= this.layout.getText().length()) {
                break;
            }
        }
        this.lineEnds = ends;
        int size = this.lineEnds.size();
        List<Bidi> cache = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            cache.add(null);
        }
        this.bidiCache = cache;

        this.bidiComputed = new boolean[this.lineEnds.size()];
        this.lineCount = this.lineEnds.size();
    }

    /**
     * Bit 2 of mask forces upstream to false.
     */
    public static int getRunIndex$default(BidiLineHelper helper, int offset, boolean upstream, int mask, Object marker) {
        return helper.getRunIndex(offset, (mask & 2) != 0 ? false : upstream);
    }

    /**
     * Built only when requiresBidi says the characters need it, with right-to-left base direction
     * (flag 1) for RTL paragraphs. It is cached as null when it yields a single run, since one run
     * needs no reordering.
     */
    public final Bidi getBidi(int paragraph) {
        if (this.bidiComputed[paragraph]) {
            return this.bidiCache.get(paragraph);
        }
        int start = paragraph == 0 ? 0 : this.lineEnds.get(paragraph - 1).intValue();
        int limit = this.lineEnds.get(paragraph).intValue();
        int length = limit - start;
        char[] buffer = this.charBuffer;
        char[] chars = buffer == null || buffer.length < length ? new char[length] : buffer;
        TextUtils.getChars(this.layout.getText(), start, limit, chars, 0);
        Bidi bidi;
        if (Bidi.requiresBidi(chars, 0, length)) {
            int flags = this.isRtlParagraph(paragraph) ? 1 : 0;
            bidi = new Bidi(chars, 0, null, 0, length, flags);
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        } else {
            bidi = null;
        }
        this.bidiCache.set(paragraph, bidi);
        this.bidiComputed[paragraph] = true;
        // A Bidi keeps a reference to its text, so the shared buffer must not be reused for it
        if (bidi != null) {
            // If the Bidi was built on the shared buffer, the buffer is given up so the next call
            // allocates a new one; if it was built on a fresh array, the shared buffer is kept.
            char[] current = this.charBuffer;
            if (chars == current) {
                chars = null;
            } else {
                chars = current;
            }
        }
        // When no Bidi was kept, the array used here, possibly a larger new one, becomes the
        // shared buffer.
        this.charBuffer = chars;
        return bidi;
    }

    public final float getOffsetHorizontal(int offset, boolean primary) {
        int line = this.layout.getLineForOffset(offset);
        // Offsets past the line end are pulled back to it before the layout is asked for a
        // position.
        int clamped = LineOffsets.coerceAtMost(offset, this.layout.getLineEnd(line));
        return primary ? this.layout.getPrimaryHorizontal(clamped) : this.layout.getSecondaryHorizontal(clamped);
    }

    /**
     * Handles an upstream cursor exactly at a line boundary, where one offset could be drawn at
     * either end of a visual run. Downstream cursors, offsets inside a line, and the very start or
     * end of the text use the layout's primary or secondary horizontal directly.
     */
    public final float getCursorX(int offset, boolean primary, boolean upstream) {
        if (!upstream) {
            return getOffsetHorizontal(offset, primary);
        }
        int line = LineIndexFinder.getLineForOffset(this.layout, offset, upstream);
        int lineStart = this.layout.getLineStart(line);
        int lineEnd = this.layout.getLineEnd(line);
        if (offset != lineStart && offset != lineEnd) {
            return getOffsetHorizontal(offset, primary);
        }
        if (offset != 0 && offset != this.layout.getText().length()) {
            int paragraph = getRunIndex(offset, upstream);
            boolean rtl = isRtlParagraph(paragraph);
            // Trailing whitespace is left out, so the line Bidi covers only the visible text.
            int visibleEnd = trimTrailingSpace(lineEnd, lineStart);
            int paragraphStart = getLineStartOffset(paragraph);
            int start = lineStart - paragraphStart;
            int limit = visibleEnd - paragraphStart;
            Bidi bidi = getBidi(paragraph);
            Bidi lineBidi;
            if (bidi != null) {
                lineBidi = bidi.createLineBidi(start, limit);
            } else {
                lineBidi = null;
            }
            boolean atLeft = false;
            // For a mixed-direction line, runs are built with absolute offsets and reordered into
            // screen order, so array neighbours are visual neighbours.
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
                int runCount = lineBidi.getRunCount();
                BidiRun[] runs = new BidiRun[runCount];
                for (int r = 0; r < runCount; r++) {
                    runs[r] = new BidiRun(lineBidi.getRunStart(r) + lineStart, lineBidi.getRunLimit(r) + lineStart,
                            lineBidi.getRunLevel(r) % 2 == 1);
                }
                int levelCount = lineBidi.getRunCount();
                byte[] levels = new byte[levelCount];
                for (int r = 0; r < levelCount; r++) {
                    levels[r] = (byte) lineBidi.getRunLevel(r);
                }
                // Put the runs into visual order
                Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                int runIndex = -1;
                // At the line start, the cursor sits against the run that begins there. It goes to
                // a line edge when that run is first or last on screen; otherwise it goes to the
                // start of the adjacent visual run on the side chosen by rtl.
                if (offset == lineStart) {
                    for (int r = 0; r < runCount; r++) {
                        if (runs[r].getStart() == offset) {
                            runIndex = r;
                            break;
                        }
                    }
                    BidiRun run = runs[runIndex];
                    if (primary || rtl == run.isRtlRun()) {
                        rtl = !rtl;
                    }
                    if (runIndex == 0 && rtl) {
                        return this.layout.getLineLeft(line);
                    }
                    if (runIndex == ArrayExtensions.getLastIndex(runs) && !rtl) {
                        return this.layout.getLineRight(line);
                    }
                    if (rtl) {
                        return this.layout.getPrimaryHorizontal(runs[runIndex - 1].getStart());
                    }
                    return this.layout.getPrimaryHorizontal(runs[runIndex + 1].getStart());
                }
                // At the line end, an offset inside trailing whitespace moves back to the visible
                // end so that it can match a run's end.
                if (offset > visibleEnd) {
                    offset = trimTrailingSpace(offset, lineStart);
                }
                for (int r = 0; r < runCount; r++) {
                    if (runs[r].getEnd() == offset) {
                        runIndex = r;
                        break;
                    }
                }
                BidiRun run = runs[runIndex];
                if (!primary && rtl != run.isRtlRun()) {
                    rtl = !rtl;
                }
                if (runIndex == 0 && rtl) {
                    return this.layout.getLineLeft(line);
                }
                if (runIndex == ArrayExtensions.getLastIndex(runs) && !rtl) {
                    return this.layout.getLineRight(line);
                }
                if (rtl) {
                    return this.layout.getPrimaryHorizontal(runs[runIndex - 1].getEnd());
                }
                return this.layout.getPrimaryHorizontal(runs[runIndex + 1].getEnd());
            }
            // For a single-direction line, the first character's direction decides. Example: in an
            // LTR paragraph with LTR text and primary true, rtl flips to true, so the line start
            // maps to getLineLeft and the line end maps to getLineRight.
            boolean rtlChar = this.layout.isRtlCharAt(lineStart);
            if (primary || rtl == rtlChar) {
                rtl = !rtl;
            }
            if (offset == lineStart) {
                atLeft = rtl;
            } else if (!rtl) {
                atLeft = true;
            }
            return atLeft ? this.layout.getLineLeft(line) : this.layout.getLineRight(line);
        }
        return getOffsetHorizontal(offset, primary);
    }

    /**
     * Returns the line's runs in logical order with absolute offsets, taking the paragraph from
     * the line start and keeping trailing whitespace. Without a paragraph Bidi, the whole line is
     * one run in the direction of its first character.
     */
    public final BidiRun[] getBidiRuns(int line) {
        int lineStart = this.layout.getLineStart(line);
        int lineEnd = this.layout.getLineEnd(line);
        int paragraph = getRunIndex$default(this, lineStart, false, 2, null);
        int paragraphStart = this.getLineStartOffset(paragraph);
        int start = lineStart - paragraphStart;
        int limit = lineEnd - paragraphStart;
        Bidi bidi = this.getBidi(paragraph);
        if (bidi != null) {
            Bidi lineBidi = bidi.createLineBidi(start, limit);
            if (lineBidi != null) {
                int runCount = lineBidi.getRunCount();
                BidiRun[] runs = new BidiRun[runCount];
                for (int r = 0; r < runCount; r++) {
                    runs[r] = new BidiRun(lineBidi.getRunStart(r) + lineStart, lineBidi.getRunLimit(r) + lineStart,
                            lineBidi.getRunLevel(r) % 2 == 1);
                }
                return runs;
            }
        }
        return new BidiRun[]{new BidiRun(lineStart, lineEnd, this.layout.isRtlCharAt(lineStart))};
    }

    public final int getLineVisibleEnd(int line) {
        return this.trimTrailingSpace(this.layout.getLineEnd(line), this.layout.getLineStart(line));
    }

    /**
     * Returns the index of the paragraph containing the offset; with upstream set, an offset
     * at a paragraph end belongs to that paragraph.
     */
    public final int getRunIndex(int offset, boolean upstream) {
        // A hit means the offset is exactly a paragraph end, which starts the next paragraph. A
        // miss gives the insertion point, which is the paragraph containing the offset. With ends
        // [3, 5], offset 1 gives 0, and offset 3 gives 1, or 0 when upstream is set.
        int index = ArrayBinarySearch2.binarySearch(this.lineEnds, offset, 0, 0, 6, null);
        if (index < 0) {
            index = -(index + 1);
        } else {
            index = index + 1;
        }
        if (upstream && index > 0) {
            int previous = index - 1;
            if (offset == this.lineEnds.get(previous).intValue()) {
                return previous;
            }
        }
        return index;
    }

    public final int getLineStartOffset(int paragraph) {
        return paragraph == 0 ? 0 : this.lineEnds.get(paragraph - 1).intValue();
    }

    /**
     * Matches space, newline, U+1680, U+2000 through U+200A except U+2007, U+205F and U+3000.
     */
    public final boolean isWhitespace(char c) {
        return c == ' ' || c == '\n' || c == '\u1680' || c >= 8192 && c <= 8202 && c != '\u2007'
                || c == '\u205f' || c == '\u3000';
    }

    /**
     * Reads the direction of the layout line holding the paragraph's first character; -1 is
     * Layout.DIR_RIGHT_TO_LEFT.
     */
    public final boolean isRtlParagraph(int paragraph) {
        int line = this.layout.getLineForOffset(this.getLineStartOffset(paragraph));
        return this.layout.getParagraphDirection(line) == -1;
    }

    /**
     * Steps a back over whitespace while it stays above b. For line text "hi  " spanning 0 to 4,
     * it returns 2.
     */
    public final int trimTrailingSpace(int a, int b) {
        while (a > b && this.isWhitespace(this.layout.getText().charAt(a - 1))) {
            --a;
        }
        return a;
    }

    /**
     * A segment [start, end) in absolute offsets, right-to-left when its embedding level is odd;
     * equality and hash use all three fields.
     */
    public static final class BidiRun {
        public final int start;
        public final int end;
        public final boolean isRtl;

        public BidiRun(int start, int end, boolean isRtl) {
            super();
            this.start = start;
            this.end = end;
            this.isRtl = isRtl;
        }

        public final int getStart() {
            return this.start;
        }

        public final int getEnd() {
            return this.end;
        }

        public final boolean isRtlRun() {
            return this.isRtl;
        }

        @Override
        public boolean equals(Object that) {
            boolean result = true;
            if (this == that) return true;
            if (that instanceof BidiLineHelper.BidiRun) {
                BidiRun other = (BidiRun) that;
                if (this.start != other.start) {
                    result = false;
                } else if (this.end != other.end) {
                    result = false;
                } else if (this.isRtl != other.isRtl) {
                    result = false;
                }
            } else {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            return (Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end)) * 31 + Boolean.hashCode(this.isRtl);
        }

        @Override
        public String toString() {
            return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
        }
    }
}
