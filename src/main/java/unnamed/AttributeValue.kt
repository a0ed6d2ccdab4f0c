package unnamed

/**
 * A registration attribute that the licence server asks for, by its [name]: one with a text value
 * or a flag.
 */
sealed interface AttributeValue {
    val name: String

    data class Text(override val name: String) : AttributeValue

    data class Flag(override val name: String) : AttributeValue

    companion object {
        /** The attribute that [name] names: a flag when the app knows it as one, else text. */
        fun fromName(name: String): AttributeValue =
            if (AttributeType.from(name)?.isFlag == true) Flag(name) else Text(name)
    }
}
