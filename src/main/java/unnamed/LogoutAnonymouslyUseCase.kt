package unnamed

import android.content.SharedPreferences

/**
 * Logs the account out of the app while the device keeps its seat: the association stored by
 * [GetAssociationStatusUseCase] loses its account and stays anonymous.
 */
class LogoutAnonymouslyUseCase(private val preferences: SharedPreferences) {

    suspend operator fun invoke() {
        preferences.edit()
            .remove(GetAssociationStatusUseCase.KEY_USER_NAME)
            .remove(GetAssociationStatusUseCase.KEY_DEVICE_NAME)
            .apply()
    }
}
