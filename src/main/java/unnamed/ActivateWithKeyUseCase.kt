package unnamed

/**
 * Activates the product with a licence key: sends the key, with the registration attributes that
 * the user gave, to the licence server for this device's seat, and gives the server's answer. The
 * server's refusal comes as an [EcpException] with its code.
 */
class ActivateWithKeyUseCase(
    private val sender: EcpRequestSender,
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val getCurrentCountry: GetCurrentCountryUseCase,
    private val productCodes: ProductCodes,
) {
    suspend operator fun invoke(activationKey: ActivationKey, attributes: Set<AttributePair>): ActivationResult {
        // A device that has no seat yet sends an empty seat id; the server gives it one.
        val seatId = getAssociationStatus().seatIdOrNull?.value.orEmpty()
        val request = LicenseActivationRequest(
            seatId,
            ActivationType.USER,
            activationKey.value,
            productCodes,
            getCurrentCountry.getCurrentCountry(),
            attributes,
        )
        @Suppress("UNCHECKED_CAST")
        return sender.send(request as ResponseParser<ActivationResult>)
    }
}
