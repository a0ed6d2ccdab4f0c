package unnamed

import kotlinx.coroutines.flow.Flow

/** The status of a win-back offer ([data]) as it changes; [reset] starts it over. */
interface StatusSource {
    val data: WinBackOfferData

    fun statusFlow(): Flow<LicenseStatus>

    fun reset()
}
