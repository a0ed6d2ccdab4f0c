package unnamed

import kotlinx.coroutines.rx3.await

/**
 * Brings the licence in line with the licence server's: asks the server for the seat's licence
 * file ([LicenseFetcher]), naming the file that the app holds unless a full sync is asked for, and
 * puts a changed file in place through the licence state ([LicenseStateManager.saveBytes], which
 * refuses a licence that is not to be downloaded). A refusal of the server comes as an
 * [EcpException].
 */
class LicenseSynchronization(
    private val sender: EcpRequestSender,
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val licenseState: LicenseStateManager,
) : LicenseSyncer, SeatSyncService {

    override suspend fun sync(runMode: RunMode) {
        // An app with no seat has no licence of its seat to sync.
        val seatId = getAssociationStatus().seatIdOrNull ?: return
        invoke(seatId.value, forceFullSync = false, requestBehaviour = runMode)
    }

    override suspend fun invoke(seatId: String, forceFullSync: Boolean, requestBehaviour: RunMode): Any {
        val license = licenseState.state
        val held = if (!forceFullSync && license.isNotEmpty) LicenseFileInfo(license.payload.orEmpty(), license.level) else null
        val result = sender.send(LicenseFetcher(seatId, held))
        if (result is LicenseFetcher.LicenseResult.LicenseChanged) {
            licenseState.saveBytes(result.licenseData.bytes).await()
        }
        return result
    }
}
