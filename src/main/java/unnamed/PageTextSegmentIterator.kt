/*
 * Computes a character span that starts or ends at a given offset. The other end comes from a line
 * found by shifting the offset's line bottom by the node's top in the window. A caller gets the
 * shared instance from obtain, calls initialize with the text, its TextLayoutResult and its
 * SemanticsNode, and then asks for previous or next segment offsets. Both lookups read line
 * metrics from the layout, turn the chosen line into a character offset, and pass the pair to
 * getSegmentOffsets.
 */
package unnamed

import android.graphics.Rect
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

class PageTextSegmentIterator private constructor() : TextSegmentIterator() {
    private lateinit var layoutResult: TextLayoutResult
    private var bounds = Rect()
    private lateinit var node: SemanticsNode

    /**
     * Returns a character offset, not a line index. When the paragraph direction at the line's
     * start differs from expectedDirection, it returns that start; otherwise it returns the line's
     * last character. Example: an LTR line spanning 40 to 60 gives 59 for Ltr and 40 for Rtl.
     */
    private fun getLineIndexForDirection(lineIndex: Int, expectedDirection: ResolvedTextDirection): Int {
        val characterIndex: Int = if (expectedDirection != layoutResult.getParagraphDirection(layoutResult.getLineStart(lineIndex))) {
            layoutResult.getLineStart(lineIndex)
        } else {
            layoutResult.getLineEnd(lineIndex) - 1
        }
        return characterIndex
    }

    /**
     * Returns null for empty text, for an offset at or past the end, or when reading the node's
     * window bounds throws IllegalStateException. Otherwise the span runs forward from the offset
     * to the line just above the chosen vertical position, or to the final line once that position
     * reaches the last line's bottom.
     */
    override fun getPreviousSegmentOffsets(offset: Int): IntArray? {
        if (text.isEmpty() || offset >= text.length) return null
        val topOfTextLayout = try {
            Math.round(node.boundsInWindow.top)
        } catch (e: IllegalStateException) {
            return null
        }

        val normalizedOffset = LineOffsets.coerceOffset(0, offset)

        val lineIndex = layoutResult.getLineForOffset(
            offset = normalizedOffset
        )
        // This is a pixel position despite its name: the offset's line bottom shifted down by the
        // node's window top.
        val normalizedLineIndex = layoutResult.getLineBottom(lineIndex) + topOfTextLayout
        val previousPageIndex = if (normalizedLineIndex < layoutResult.getLineBottom(layoutResult.lineCount - 1)) {
            layoutResult.getLineForVerticalPosition(vertical = normalizedLineIndex)
        } else {
            layoutResult.lineCount
        } - 1
        // Adding 1 makes the end fall just past that line's last character when its paragraph is
        // LTR.
        val previousLineEndIndex = getLineIndexForDirection(
            lineIndex = previousPageIndex,
            expectedDirection = LTR_DIRECTION
        ) + 1

        return getSegmentOffsets(start = normalizedOffset, end = previousLineEndIndex)
    }

    /**
     * Returns null for empty text, for an offset of zero or below, or when bounds are unavailable.
     * Otherwise the span runs from a computed line start up to the coerced offset.
     */
    override fun getNextSegmentOffsets(offset: Int): IntArray? {
        if (text.isEmpty() || offset <= 0) return null
        val topOfTextLayout = try {
            Math.round(node.boundsInWindow.top)
        } catch (e: IllegalStateException) {
            return null
        }

        val normalizedOffset = LineOffsets.coerceOffsetEnd(text.length, offset)

        val normalizedLineIndex = layoutResult.getLineForOffset(
            offset = normalizedOffset
        )
        val normalizedOffsetY = (layoutResult.getLineBottom(normalizedLineIndex) - topOfTextLayout).toFloat()
        val pageIndex = if (normalizedOffsetY > 0) {
            layoutResult.getLineForVerticalPosition(vertical = normalizedOffsetY)
        } else {
            0
        }

        // At the very end of the text, a boundary line above the offset's line is advanced by one,
        // so the segment starts one line lower.
        val lineCount = if (normalizedOffset == text.length) {
            if (pageIndex < normalizedLineIndex) {
                pageIndex + 1
            } else {
                pageIndex
            }
        } else {
            pageIndex
        }

        // With Rtl expected, an LTR paragraph yields the line's start offset.
        val nextLineStartIndex = getLineIndexForDirection(
            lineIndex = lineCount,
            expectedDirection = RTL_DIRECTION
        )

        return getSegmentOffsets(start = nextLineStartIndex, end = normalizedOffset)
    }

    /**
     * This must run before either lookup, because the lateinit fields otherwise throw
     * UninitializedPropertyAccessException. Each call overwrites the state left by the previous
     * one.
     */
    fun initialize(text: String, layoutResult: TextLayoutResult, node: SemanticsNode) {
        this.setText(text)

        this.layoutResult = layoutResult

        this.node = node
    }

    companion object {
        private val RTL_DIRECTION = ResolvedTextDirection.Rtl
        private val LTR_DIRECTION = ResolvedTextDirection.Ltr
        private var instance: PageTextSegmentIterator? = null

        /**
         * Creates the instance on the first call and returns that same object afterwards, so every
         * caller shares its text, layout and node.
         */
        fun obtain(): PageTextSegmentIterator {
            if (null == instance) {
                instance = PageTextSegmentIterator()
            }
            return instance as PageTextSegmentIterator
        }
    }
}
