package unnamed

/** Makes sure, before a request that needs the app's seat, that the app is associated with the licence server, and tells the association. */
interface AssociationEnsurer {
    @Throws(EcpException::class)
    suspend fun ensureAssociation(runMode: RunMode = RunMode.RUN_NOW): AssociationState
}
