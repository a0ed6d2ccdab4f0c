package unnamed

/**
 * What a sync of the seat with the account server found: still associated, with the session's
 * kind and the name the server gives, or no longer.
 */
sealed interface AccountSyncResult {
    data class Synced(val kind: SyncKind, val seatId: String?) : AccountSyncResult

    data object NotSynced : AccountSyncResult

    enum class SyncKind { ACTIVE, OTHER }
}
