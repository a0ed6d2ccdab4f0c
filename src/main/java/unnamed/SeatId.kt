package unnamed

/**
 * The id that the licence server gave this device (its seat) when the app was associated.
 */
@JvmInline
value class SeatId(val value: String) {
    override fun toString(): String = value
}
