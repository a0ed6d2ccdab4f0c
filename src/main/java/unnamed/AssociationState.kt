/*
 * Models whether the app is associated with a seat. NotAssociated has no seat, while both
 * Associated variants carry a seat id, and the account variant also carries a user and device
 * name.
 */
package unnamed

sealed interface AssociationState {
    /**
     * Throws when NotAssociated; use seatIdOrNull to get null instead.
     */
    @get:Throws(IllegalStateException::class)
    val seatIdOrThrow: SeatId
        get() = when (this) {
            is NotAssociated -> error("App not associated, seatId not valid")
            is Associated -> seatId
        }
    val seatIdOrNull: SeatId?
        get() = when (this) {
            is Associated -> seatId
            is NotAssociated -> null
        }

    data object NotAssociated : AssociationState

    sealed interface Associated : AssociationState {
        val seatId: SeatId
    }

    data class AssociatedAnonymously(override val seatId: SeatId) : AssociationState.Associated

    data class AssociatedWithAccount(
        override val seatId: SeatId,
        val userName: UserName,
        val deviceName: String
    ) : AssociationState.Associated
}
