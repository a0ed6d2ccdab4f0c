package unnamed

import com.quanorix.core.datastore.universal.entity.InvalidationCluster

/**
 * The group of the billing values that Google Play's cache keeps in the app state
 * ([com.quanorix.feature.purchase.domain.gp.data.GpBillingCache]): they expire, are dropped, together.
 */
object CacheExpirationPolicy : InvalidationCluster()

/** Loads a value anew where the app state's cache holds none ([AppStateStore.load]). */
fun interface ValueLoader {
    suspend fun load(): Any?
}
