/*
 * Starts a feature in a given coroutine scope; stopping is optional.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface FeatureController {
    fun activate(featureScope: CoroutineScope)
    fun deactivate() {}
}
