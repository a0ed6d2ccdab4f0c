package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The protection features' notices as they change.
 */
interface FeaturesNotificationsUpdates {
    val updates: Flow<List<FeatureItem>>
}
