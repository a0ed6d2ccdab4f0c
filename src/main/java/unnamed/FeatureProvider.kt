/*
 * Supplies a stream of Feature values; deprecated in favour of flow-built Feature.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

@Deprecated("use Feature based on flow constructed with FeatureFlowBuilder")
interface FeatureProvider {
    fun flow(): Flow<Feature>
}
