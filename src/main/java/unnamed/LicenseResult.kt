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

    /** No licence file in the licence's cache. */
    @Serializable
    data object None : LicenseResult

    /** The cached, verified licence file [file]; [isLegacySession] where it came in a legacy session. */
    @Serializable
    class Found(val file: LicenseFileData, val isLegacySession: Boolean) : LicenseResult
}
