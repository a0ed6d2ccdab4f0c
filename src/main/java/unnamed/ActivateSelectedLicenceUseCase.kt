package unnamed

/**
 * Activates the product with the account's licence [PublicId] ([SubscriptionActivationRequest]);
 * the licence server's refusal comes as an [EcpException].
 */
class ActivateSelectedLicenceUseCase(
    private val sender: EcpRequestSender,
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val productCodes: ProductCodes,
) {
    suspend operator fun invoke(publicId: PublicId) {
        val seatId = getAssociationStatus().seatIdOrNull?.value.orEmpty()
        sender.send(SubscriptionActivationRequest(seatId, productCodes, publicId = publicId))
    }
}
