/*
 * Manages the client's association with a seat id and an account. Each operation reads the current
 * AssociationState from informationStore and calls associationProxy or accountInfoSyncProxy. It
 * then writes the resulting state back through onCommand and signals finishedAdapter with
 * showFinished or finish. Associating creates an anonymous state, and account syncing replaces it
 * with an account state. Finishing, or credential activation, turns an account state back into an
 * anonymous one with the same seat id.
 */
package unnamed

import kotlinx.coroutines.flow.first

class AccountAssociation(
    val associationProxy: AssociationProxy,
    val informationStore: SettingsUsernameController,
    val accountInfoSyncProxy: AccountInfoSyncProxy,
    val finishedAdapter: FinishedAdapter,
    val getActivationStatus: ActivationStatusSource
) {

    /**
     * [associateAccount] associate or renew client associate with the seat id.
     */
    suspend fun associateAccount(skipCheck: Boolean, runMode: RunMode) {
        // Unless skipCheck is set, an existing anonymous association blocks a new one; with
        // skipCheck true the proxy is called again and the stored state is replaced with the new
        // seat id.
        if (!skipCheck && informationStore.resolveLogin() is AssociationState.AssociatedAnonymously){
            throw IllegalStateException("Application was already associated.")
        }
        val seatId = associationProxy.associate(runMode)
        handleSyncResult(AssociationState.AssociatedAnonymously(seatId))
    }

    /**
     * associate client with account or sync local client information with remote
     */
    suspend fun syncAccountInformation(accountName: String, seatId: String = "") {
        if (informationStore.resolveLogin() is AssociationState.AssociatedWithAccount){
            throw IllegalStateException("Application was already associated.")
        }

        // Only the first emitted activation type is used: FREE_VERSION makes isFree true, and any
        // other type makes it false.
        val activationType = getActivationStatus.getActivationStream().first()
        val isFree = activationType == ActivationType.FREE_VERSION

        val accountInformation = associationProxy.associateWithAccount(accountName, seatId, isFree)

        handleSyncResult(AssociationState.AssociatedWithAccount(accountInformation.seatId, accountInformation.userName, accountInformation.deviceName))

        if (accountInformation.deviceName != seatId && seatId.isNotEmpty()) {
            informationStore.storeSeatId(seatId)
        }
    }

    suspend fun finishAssociation() {
        val association = informationStore.resolveLogin()

        // Only an account association is removed remotely and replaced by an anonymous state
        // keeping its seat id; finish runs in every case.
        if (association is AssociationState.AssociatedWithAccount){
            associationProxy.removeAssociation(association.seatIdOrThrow)
            informationStore.onCommand(AssociationState.AssociatedAnonymously(association.seatIdOrThrow))
        }

        finishedAdapter.finish()
    }

    suspend fun syncActivationStatus(credentials: Credentials) {
        val association = informationStore.resolveLogin()

        if (association is AssociationState.AssociatedWithAccount){
            val credentialInputs = CredentialInputsFactory.create(credentials)
            associationProxy.associateWithCredentials(credentialInputs, association.seatIdOrThrow)
            informationStore.onCommand(AssociationState.AssociatedAnonymously(association.seatIdOrThrow))
        }

        finishedAdapter.finish()
    }

    suspend fun handleSyncResult(associationState: AssociationState) {
        informationStore.onCommand(associationState)
        finishedAdapter.showFinished()
    }

    suspend fun AccountSyncResult.Synced.reportActivationState() {
        // The first flag is true for every kind except OTHER, and the second only for ACTIVE:
        // ACTIVE gives (true, true) and OTHER gives (false, false).
        informationStore.handleSessionUpdate((kind != AccountSyncResult.SyncKind.OTHER), kind == AccountSyncResult.SyncKind.ACTIVE, seatId)
    }

    suspend fun associateAndSync(runMode: RunMode){
        val association = informationStore.resolveLogin()
        val seatId = association.seatIdOrThrow

        // Only EcpException is caught and logged, and other exceptions propagate; the username is
        // fetched only after a Synced result has been reported.
        try {
            val syncResult = accountInfoSyncProxy.sync(seatId, runMode)
            if (syncResult is AccountSyncResult.Synced) {
                syncResult.reportActivationState()

                val userName = accountInfoSyncProxy.fetchUsername(seatId, runMode)
                informationStore.storeUsername(userName)
            }
            if (syncResult is AccountSyncResult.NotSynced) {
                informationStore.onCommand(AssociationState.AssociatedAnonymously(seatId))
                finishedAdapter.finish()
            }
        } catch (e: EcpException) {
            Logger3.get().forClass(javaClass).withThrowable(e).error("syncAccountInformation not successful due to get-associated-account issue")
        }
    }
}
