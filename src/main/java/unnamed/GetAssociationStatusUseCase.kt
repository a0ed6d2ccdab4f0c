package unnamed

import android.content.SharedPreferences

/**
 * Tells whether the app is associated with the licence server, and with which account: the seat
 * and the account that an association stored in the preferences ([PREFERENCES]).
 */
class GetAssociationStatusUseCase(private val preferences: SharedPreferences) {

    suspend operator fun invoke(): AssociationState {
        val seatId = preferences.getString(KEY_SEAT_ID, null)
        val userName = preferences.getString(KEY_USER_NAME, null)
        return when {
            seatId.isNullOrEmpty() -> AssociationState.NotAssociated
            userName.isNullOrEmpty() -> AssociationState.AssociatedAnonymously(SeatId(seatId))
            else -> AssociationState.AssociatedWithAccount(
                SeatId(seatId),
                UserName(userName),
                preferences.getString(KEY_DEVICE_NAME, null).orEmpty(),
            )
        }
    }

    companion object {
        const val PREFERENCES = "association"
        const val KEY_SEAT_ID = "seat_id"
        const val KEY_USER_NAME = "user_name"
        const val KEY_DEVICE_NAME = "device_name"
    }
}
