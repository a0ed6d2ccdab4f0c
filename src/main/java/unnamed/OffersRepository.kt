package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The store's offers the user may buy.
 */
interface OffersRepository {

    /** The offers, anew on each change; fails with [EcpException] when the store can't be asked. */
    fun observeOffers(): Flow<List<Offer>>
}
