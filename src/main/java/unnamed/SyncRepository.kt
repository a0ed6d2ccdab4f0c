package unnamed

/**
 * The suspending operations report failure by throwing SyncException.
 */
interface SyncRepository {

    @Throws(SyncException::class)
    suspend fun submitOffer(offer: Offer)

    @Throws(SyncException::class)
    suspend fun refresh()

    @Throws(SyncException::class)
    suspend fun updateItems(items: List<Product>)

    fun observeChanges(): LoginStatusFlow
}
