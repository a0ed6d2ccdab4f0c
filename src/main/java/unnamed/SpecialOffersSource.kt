package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The special offers: [check] asks the offers' source for them, and [observe] gives those that
 * hold now, each with the day it ends.
 */
interface SpecialOffersSource {
    fun check()

    fun observe(): Flow<List<ActiveOffer>>
}
