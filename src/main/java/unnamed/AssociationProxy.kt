package unnamed

/**
 * The account server's association calls as AccountAssociation makes them: a seat for this
 * device, its association with an account (by name or by the account's credentials), and its
 * removal.
 */
interface AssociationProxy {
    @Throws(EcpException::class)
    suspend fun associate(runMode: RunMode): SeatId

    /** The seat, the account's name and the device's name, as the server associated them. */
    @Throws(EcpException::class)
    suspend fun associateWithAccount(accountName: String, seatId: String, isFree: Boolean): AssociationState.AssociatedWithAccount

    @Throws(EcpException::class)
    suspend fun removeAssociation(seatId: SeatId)

    @Throws(EcpException::class)
    suspend fun associateWithCredentials(credentials: CredentialInputs, seatId: SeatId)
}
