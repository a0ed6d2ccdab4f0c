package unnamed

/** The offers that the user bought before. */
interface PurchaseHistory {
    /** Whether the offer [groupId] of the product [sku] was bought. */
    @Throws(EcpException::class)
    suspend fun isPurchased(sku: String, groupId: String?): Boolean

    /** The offer tokens recorded as bought, by product id. */
    suspend fun load(): Map<String, OfferToken>

    /** Records that the product [productId] was bought through the offer [token]. */
    suspend fun record(productId: String, token: OfferToken)

    /** Forgets the recorded offers: no purchase is still to be handled. */
    suspend fun clear()
}
