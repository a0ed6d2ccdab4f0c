package unnamed

import kotlinx.serialization.Serializable

/** The licence that a licence file gives, once its signature is checked and it is read. */
@Serializable
sealed interface LicenseResult {
    /** No licence file, or none that verifies. */
    @Serializable
    data object Idle : LicenseResult

    /** The verified licence file [licence]; [offline] where it came from an offline activation. */
    @Serializable
    class Success(val licence: LicenseFileData, val offline: Boolean) : LicenseResult
}
