/*
 * Contract to request activation or submit license data; its status flow emits either a license
 * request with data and an offline flag, or no activation.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface LicenseActivation {
    @Throws(EcpException::class)
    suspend fun requestActivation()

    @Throws(EcpException::class)
    suspend fun submitLicense(licenseData: LicenseData, offline: Boolean)
    val status: Flow<ActivationState>

    sealed interface ActivationState {
        class LicenseRequest(val licenseData: LicenseData, val offline: Boolean) :
            ActivationState

        data object NoActivation : ActivationState
    }
}
