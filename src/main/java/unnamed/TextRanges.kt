package unnamed

import androidx.compose.ui.text.TextRange

/**
 * Reads Compose's text ranges in their packed form (start in the high 32 bits, end in the low ones),
 * as Java code such as [SizeMathKt] holds them, through [TextRange]'s own rules.
 */
object TextRanges {
    @JvmStatic
    fun getStart(range: Long): Int = unpack(range).start

    @JvmStatic
    fun getEnd(range: Long): Int = unpack(range).end

    @JvmStatic
    fun getLength(range: Long): Int = unpack(range).length

    @JvmStatic
    fun intersects(range: Long, other: Long): Boolean = unpack(range).intersects(unpack(other))

    /** Whether [range] holds all of [other]. */
    @JvmStatic
    fun contains(range: Long, other: Long): Boolean = unpack(other) in unpack(range)

    @JvmStatic
    fun containsOffset(range: Long, offset: Int): Boolean = offset in unpack(range)

    private fun unpack(range: Long) = TextRange((range shr 32).toInt(), range.toInt())
}

/** Makes Compose's text ranges in the packed form that [TextRanges] reads. */
object TextRangeBuilder {
    @JvmStatic
    fun of(start: Int, end: Int): Long {
        val range = TextRange(start, end)
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
    }
}
