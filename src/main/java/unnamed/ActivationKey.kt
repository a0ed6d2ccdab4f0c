package unnamed

/**
 * A licence key as the user typed it.
 */
@JvmInline
value class ActivationKey(val value: String) {
    override fun toString(): String = value
}
