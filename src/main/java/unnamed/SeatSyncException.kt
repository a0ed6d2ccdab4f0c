package unnamed

/** A sync of the seat with the account server ([SeatSyncService]) that failed. */
class SeatSyncException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
