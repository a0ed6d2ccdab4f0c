package unnamed

class ActivationService2(
    private val account: UserAccount,
    private val associationUseCase: AssociationEnsurer,
    private val activationProxy: ActivationProxy,
    private val licenseSynchronization: SeatSyncService
) : EmailRequestApi {

    @Throws(ActivationRequestException::class)
    override suspend fun sendEmailRequest(email: String?, runMode: RunMode) {
        // A null email leaves the stored address unchanged.
        email?.also { account.setEmail(it) }
        // Association runs first, then activation and seat sync use its result, in that order.
        associationUseCase.ensureAssociated(runMode).let {
            activationProxy.activate(it, runMode)
            licenseSynchronization.syncSeat(it.seatIdOrThrow, runMode = runMode)
        }
    }
}
