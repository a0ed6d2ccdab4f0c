package unnamed

/**
 * The account server's view of a seat as AccountAssociation syncs it: whether the seat is still
 * associated with an account, and the account's name.
 */
interface AccountInfoSyncProxy {
    @Throws(EcpException::class)
    suspend fun sync(seatId: SeatId, runMode: RunMode): AccountSyncResult

    @Throws(EcpException::class)
    suspend fun fetchUsername(seatId: SeatId, runMode: RunMode): String
}
