package unnamed

/**
 * The ranges of the licence server's error codes.
 */
object ErrorCodeRanges {
    /** The codes of a refused licence-key activation (0x20515000 to 0x20515FFF). */
    fun current(): LongRange = 0x20515000L..0x20515FFFL
}
