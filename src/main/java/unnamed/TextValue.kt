package unnamed

/** A text that a screen shows as it is (a name, a login). */
data class TextValue(val text: String) {
    override fun toString(): String = text
}
