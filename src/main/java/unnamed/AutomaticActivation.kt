package unnamed

import kotlin.Result

/**
 * Activates the product with the subscription that the licence server finds for the account
 * (at [email], when given) ([SubscriptionActivationRequest]). A refusal is thrown as an
 * [EcpException]; a result comes back only for an activation.
 */
class AutomaticActivation(
    private val sender: EcpRequestSender,
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val productCodes: ProductCodes,
) : EmailRequestApi {

    override suspend fun sendEmailRequest(email: String?, requestBehaviour: RunMode): Result<Unit> {
        val seatId = getAssociationStatus().seatIdOrNull?.value.orEmpty()
        sender.send(SubscriptionActivationRequest(seatId, productCodes, email = email))
        return Result.success(Unit)
    }
}
