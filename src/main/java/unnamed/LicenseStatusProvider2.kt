/*
 * Deprecated interface that exposes a flow of license activation states.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

@Deprecated("Use GetActivationStatus instead")
interface LicenseStatusProvider2 {
    val statusFlow: Flow<LicenseActivation.ActivationState>
}
