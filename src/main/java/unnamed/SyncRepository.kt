/*
 * Declares offer submission, refresh and item updates as suspending calls, plus a Flow for
 * observing purchase updates.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The suspending operations report failure by throwing EcpException.
 */
interface SyncRepository {

    @Throws(EcpException::class)
    suspend fun submitOffer(offer: Offer): PurchaseUseCase

    @Throws(EcpException::class)
    suspend fun refresh(): List<PurchaseRecord>

    @Throws(EcpException::class)
    suspend fun updateItems(items: List<Product>): List<ProductGroup>

    fun observeChanges(): Flow<PurchaseUpdateResult>
}
