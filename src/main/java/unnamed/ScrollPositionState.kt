/*
 * Tracks a scroll offset, a maximum scroll value and an orientation as Compose state, so that
 * readers recompose when any of them changes. Layout code calls update with the viewport size, the
 * content size and an item's bounds. update recomputes the maximum, scrolls the item into view
 * only when its position has moved, and clamps the offset to the maximum. The saver keeps only the
 * offset and the orientation, so the other values start from zero after a restore.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange

class ScrollPositionState(
    orientation: Orientation,
    initialOffset: Float = 0.0f,
) {

    private val offsetState = mutableFloatStateOf(initialOffset)
    val offset: Float get() = offsetState.floatValue

    /**
     * update stores the content size minus the viewport size here, not the raw content size.
     */
    private val contentSizeState = mutableFloatStateOf(0.0f)
    val contentSize: Float get() = contentSizeState.floatValue

    /**
     * The last item bounds that were scrolled into view. bringIntoView runs again only when the
     * left or top edge changes.
     */
    private var lastItem = Rect.Zero
    private var range = TextRange.Zero

    private val orientationState = mutableStateOf(orientation)
    val orientation: Orientation
        get() = orientationState.value

    fun setContentSize(contentSize: Float) {
        contentSizeState.floatValue = contentSize
    }

    internal fun setOffset(offset: Float) {
        offsetState.floatValue = offset
    }

    fun update(
        orientation: Orientation,
        range: Rect,
        viewportSize: Int,
        contentSize: Int,
    ) {
        // For example, content 500 and viewport 200 give 300; content 100 and viewport 200 give 0.
        val scroll = (contentSize - viewportSize).toFloat().coerceAtLeast(0.0f)
        setContentSize(scroll)

        if (range.left != lastItem.left || range.top != lastItem.top) {
            val isVertical = orientation == Orientation.Vertical
            val start = if (isVertical) range.top else range.left
            val end = if (isVertical) range.bottom else range.right
            bringIntoView(start, end, viewportSize)
            lastItem = range
        }
        // Clamping comes after bringIntoView because its delta can push the offset outside the
        // range from 0 to the maximum.
        setOffset(offset.coerceIn(0.0f, scroll))
    }

    fun setRange(range: TextRange) {
        this.range = range
    }

    /**
     * Returns the first differing bound of other. For example, a stored range (2,5) compared with
     * (2,8) returns 8.
     */
    fun compareSelection(other: TextRange): Int {
        return when {
            other.start != range.start -> other.start
            other.end != range.end -> other.end
            else -> other.min
        }
    }

    // Shifts the offset so that the span from start to end fits into the visible area.
    fun bringIntoView(start: Float, end: Float, targetWidth: Int) {
        // The position of the far edge of the visible area.
        val diff = offset + targetWidth

        // Example with offset 100 and width 200: a span from 350 to 380 gives a delta of 80 and an
        // offset of 180. A span from 50 to 80 gives a delta of -50. A span longer than the width
        // aligns its end with the far edge.
        val delta = when {
            end > diff || (start < offset && end - start > targetWidth) -> end - diff
            start < offset && end - start <= targetWidth -> start - offset
            else -> 0.0f
        }
        setOffset(offset + delta)
    }

    companion object {
        val saver: Saver<ScrollPositionState, *> = listSaver(
            save = ScrollStateSaver,
            restore = ScrollStateRestorer,
        )
    }

    /**
     * Index 0 holds the offset and index 1 the vertical flag. The restorer reads the values in
     * this same order.
     */
    private object ScrollStateSaver : (SaverScope, ScrollPositionState) -> List<Any> {
        override fun invoke(scope: SaverScope, scrollState: ScrollPositionState): List<Any> =
            listOf(scrollState.offset, scrollState.orientation == Orientation.Vertical)
    }

    private object ScrollStateRestorer : (List<Any>) -> ScrollPositionState {
        override fun invoke(values: List<Any>): ScrollPositionState {
            val isVertical = values[1] as Boolean
            val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
            val offset = values[0] as Float

            return ScrollPositionState(orientation, offset)
        }
    }
}
