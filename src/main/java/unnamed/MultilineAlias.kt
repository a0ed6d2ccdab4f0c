package unnamed

/**
 * An alias that may span several lines.
 */
@JvmInline
value class MultilineAlias(val value: String)
