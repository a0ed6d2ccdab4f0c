package unnamed

/**
 * A registration attribute with the value that the user gave it: a String for text, a Boolean
 * for a flag.
 */
data class AttributePair(val attributeValue: AttributeValue, val value: Any)
