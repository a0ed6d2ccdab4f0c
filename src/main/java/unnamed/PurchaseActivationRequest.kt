package unnamed

import okhttp3.Response

/**
 * Activates the product with a subscription bought in the app market, by the purchase's token.
 */
class PurchaseActivationRequest(
    private val seatId: String,
    private val productCodes: ProductCodes,
    private val purchaseToken: String,
) : ResponseParser<Unit> {

    override val requestFormat
        get() = createMessage {
            addSeatIdIdentification(seatId)
            activationRequest(ActivationType.APP_MARKET, ActivationOption.APP_MARKET, productCodes) {
                addNonEmptyValue("purchase-token", purchaseToken)
            }
        }.toRequestBuilder()

    /** A status other than activated is refused: an [EcpException]. */
    override fun parseResponse(response: Response) = response.validateActivated()
}
