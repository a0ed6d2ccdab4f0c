package unnamed

/**
 * Loads the account's licences with their activations, as AccountActivationMapper reads them.
 */
interface ActivationFlow {
    @Throws(EcpException::class)
    suspend fun load(): List<ActivationSummary>
}
