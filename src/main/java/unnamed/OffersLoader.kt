package unnamed

/**
 * Tells whether the active subscription is cancelled. Implementations suspend the caller until
 * loading completes.
 */
interface OffersLoader {
    suspend fun load(): Boolean
}
