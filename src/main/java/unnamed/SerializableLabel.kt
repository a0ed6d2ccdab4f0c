/*
 * Sealed labels serialized through a custom serializer, whose string form is their label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = SerializableLabelSerializer::class)
sealed class SerializableLabel : SerializedBase() {
    abstract fun label(): String

    override fun toString(): String {
        return label()
    }
}
