package unnamed

import com.quanorix.core.licensing.universal.storage.LicenseStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.await

/**
 * Brings the licence in line with the licence server's: asks the server for the seat's licence
 * file ([LicenseFetcher]), naming the file that the app holds unless a full sync is asked for, and
 * hands a changed file to the licence's activation ([LicenseActivation]); the licence file that
 * its signature check ([LicenseVerifier]) lets through is kept in the licence's cache
 * ([LicenseStorage]) and put in place through the licence state ([LicenseStateManager.saveBytes],
 * which refuses a licence that is not to be downloaded). A refusal of the server comes as an
 * [EcpException].
 */
class LicenseSynchronization(
    private val sender: EcpRequestSender,
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val licenseState: LicenseStateManager,
    private val licenseActivation: LicenseActivation,
    private val licenseVerifier: LicenseVerifier,
    private val licenseStorage: LicenseStorage,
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
            licenseActivation.submitLicense(result.licenseData, false)
            val verified = licenseVerifier.licenseFlow.first()
            if (verified is LicenseResult.Success) {
                licenseStorage.storeLicense(result.licenseData.bytes, false)
                licenseState.saveBytes(verified.licence.bytes).await()
                licenseState.offlineLicenseUsed.onNext(verified.offline)
            }
        }
        return result
    }
}
