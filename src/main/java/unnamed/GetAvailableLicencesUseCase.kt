package unnamed

/**
 * The licences that the user may activate the product with: those of the account that the app is
 * logged in to. A device without an account has none.
 */
class GetAvailableLicencesUseCase(
    private val sender: EcpRequestSender,
    private val getAssociationStatus: GetAssociationStatusUseCase,
) {
    suspend operator fun invoke(): List<LicenseGroup> =
        when (val association = getAssociationStatus()) {
            is AssociationState.AssociatedWithAccount -> sender.send(LicensesRequest(association.seatId.value))
            else -> emptyList()
        }
}
