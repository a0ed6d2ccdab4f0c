package unnamed

/** The user's account at the licence server as the app knows it: the app's association, and its refresh from the server. */
interface EsetAccount {
    suspend fun associationState(): AssociationState

    /** Asks the server for the account's state of the app's seat. */
    @Throws(EcpException::class)
    suspend fun refresh(runMode: RunMode = RunMode.RUN_NOW)
}
