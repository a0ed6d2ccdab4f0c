package unnamed

import java.io.Serializable

/**
 * Sealed, so every subtype of each marker lies in this hierarchy.
 */
sealed class Notification2 {

    /** The notification's id, which the actions performed on it name (PerformedAction.notificationId). */
    abstract val id: String

    sealed interface Tag

    sealed interface Kind : Tag

    interface Entry : Option

    sealed interface Marker

    interface Option : Tag

    sealed interface Payload

    sealed interface Choice : Option

    sealed interface Variant : Kind

    /**
     * Wraps a String and is Serializable.
     */
    @JvmInline
    value class Identifier(val value: String) : Serializable

    sealed interface Alternative : Kind

}
