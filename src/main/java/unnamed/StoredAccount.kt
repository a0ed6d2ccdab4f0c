package unnamed

import android.content.SharedPreferences

/**
 * The account as the association that the app stored tells it ([GetAssociationStatusUseCase]). A
 * refresh asks the licence server for the seat's data ([SeatDataRequest]) and keeps the device
 * name that it gives; an app with no seat has nothing to refresh. The association itself comes
 * with the server's activation of the seat, so the association that is ensured is the one stored.
 */
class StoredAccount(
    private val sender: EcpRequestSender,
    private val preferences: SharedPreferences,
    private val getAssociationStatus: GetAssociationStatusUseCase,
) : EsetAccount, AssociationEnsurer {

    override suspend fun associationState(): AssociationState = getAssociationStatus()

    override suspend fun refresh(runMode: RunMode) {
        val seatId = getAssociationStatus().seatIdOrNull ?: return
        @Suppress("UNCHECKED_CAST")
        val deviceName = sender.send(SeatDataRequest(seatId.value) as ResponseParser<String>)
        preferences.edit().putString(GetAssociationStatusUseCase.KEY_DEVICE_NAME, deviceName).apply()
    }

    override suspend fun ensureAssociation(runMode: RunMode): AssociationState = getAssociationStatus()
}
