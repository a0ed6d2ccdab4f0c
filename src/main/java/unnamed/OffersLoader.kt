package unnamed

/**
 * Implementations suspend the caller until loading completes.
 */
interface OffersLoader {
    suspend fun load()
}
