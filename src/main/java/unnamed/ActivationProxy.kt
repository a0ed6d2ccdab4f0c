package unnamed

/**
 * Activates the product on the app's seat with the subscription that the licence server finds for
 * the seat's account ([SubscriptionActivationRequest]); a refusal comes as an [EcpException].
 */
class ActivationProxy(
    private val sender: EcpRequestSender,
    private val productCodes: ProductCodes,
) {
    @Throws(EcpException::class)
    suspend fun activate(association: AssociationState, runMode: RunMode) {
        sender.send(SubscriptionActivationRequest(association.seatIdOrThrow.value, productCodes))
    }
}
