package unnamed

/**
 * The account's licences with their activations still in use.
 */
interface AccountActivationSource {
    @Throws(EcpException::class)
    suspend fun loadActivations(): List<AccountSummary>
}
