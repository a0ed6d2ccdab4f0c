/*
 * Supplies activation types as a flow, read for free-version checks.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface ActivationStatusSource {
    fun getActivationStream(): Flow<ActivationType>
}
