/*
 * Exposes a stream of feature configuration and a suspending call to turn the feature on or off.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface FeatureSwitch {
    val featureConfig: Flow<*>
    suspend fun setFeatureEnabled(enabled: Boolean)
}
