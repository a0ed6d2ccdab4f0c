/*
 * Contract for exchanging an ID token for a sync result; failures surface as ServiceException.
 */
package unnamed

interface IdTokenExchanger {
    @Throws(ServiceException::class)
    suspend fun exchangeIdToken(idToken: String): unnamed.SyncResult
}
