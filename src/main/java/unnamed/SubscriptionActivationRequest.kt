package unnamed

import okhttp3.Response

/**
 * Activates the product with one of the account's licences ([publicId]), or, without one, with the
 * subscription that the licence server finds for the account (whose e-mail address may be given).
 */
class SubscriptionActivationRequest(
    private val seatId: String,
    private val productCodes: ProductCodes,
    private val publicId: PublicId? = null,
    private val email: String? = null,
) : ResponseParser<Unit> {

    override val requestFormat
        get() = createMessage {
            addSeatIdIdentification(seatId)
            activationRequest(
                ActivationType.USER,
                if (publicId != null) ActivationOption.LICENSE_PUBLIC_ID else ActivationOption.ACCOUNT,
                productCodes,
            ) {
                addNonEmptyValue("public-id", publicId?.value)
                addNonEmptyValue("email", email)
            }
        }.toRequestBuilder()

    /** A status other than activated is refused: an [EcpException]. */
    override fun parseResponse(response: Response) = response.validateActivated()
}
