package unnamed

/**
 * Activates the product with a subscription bought in Google Play: the purchase goes to the
 * licence server as a transaction of the app market ([TransactionRequest]), as [ActivationPlugin]
 * sends it, for the account's e-mail address and the country. A refusal is thrown as an
 * [EcpException].
 */
class ActivateSubscriptionUseCase(
    private val sender: EcpRequestSender,
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val getCurrentCountry: GetCurrentCountryUseCase,
    private val deviceId: DeviceId,
    private val productCodes: ProductCodes,
) {
    /** The [deviceName] is how the device is known; the transaction names the device by its id. */
    @Throws(EcpException::class)
    suspend fun activate(purchase: PurchaseActivationData, deviceName: String) {
        val association = getAssociationStatus()
        val email = (association as? AssociationState.AssociatedWithAccount)?.userName?.value.orEmpty()
        val country = getCurrentCountry.getCurrentCountry() ?: Country(java.util.Locale.getDefault().country)
        val subscription = Subscription(purchase.orderId, null, purchase.purchaseToken, purchase.signature)
        @Suppress("UNCHECKED_CAST")
        sender.send(
            TransactionRequest(association.seatIdOrNull?.value.orEmpty(), email, deviceId, country, subscription, productCodes)
                as ResponseParser<Any>,
        )
    }
}
