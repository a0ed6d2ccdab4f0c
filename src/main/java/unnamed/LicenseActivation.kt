package unnamed

import kotlinx.coroutines.flow.Flow

interface LicenseActivation {
    @Throws(ActivationException::class)
    suspend fun requestActivation()

    @Throws(ActivationException::class)
    suspend fun submitLicense(licenseRawData: ByteArray, isOffline: Boolean)
    fun observeState(): Flow<ActivationState>

    sealed interface ActivationState {
        // Carries the raw license bytes and whether they came from an offline submission.
        class LicenseRequest(val license: ByteArray, val offline: Boolean) :
            ActivationState

        data object None : ActivationState
    }
}
