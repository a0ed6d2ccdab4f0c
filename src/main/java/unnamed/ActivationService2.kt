/*
 * Stores any given email, ensures association, activates with that association state and syncs
 * seats for its seat id, passing the same run mode to each step.
 */
package unnamed

import kotlin.Result

class ActivationService2(
    private val account: UserAccount,
    private val associationUseCase: AssociationEnsurer,
    private val activationProxy: ActivationProxy,
    private val licenseSynchronization: SeatSyncService
) : EmailRequestApi {

    @Throws(EcpException::class)
    override suspend fun sendEmailRequest(email: String?, runMode: RunMode): Result<Unit> {
        email?.also { account.setEmail(it) }
        associationUseCase.ensureAssociation(runMode).let {
            activationProxy.activate(it, runMode)
            // Throws IllegalStateException if the ensured state is NotAssociated.
            licenseSynchronization(it.seatIdOrThrow.value, requestBehaviour = runMode)
        }
        return Result.success(Unit)
    }
}
