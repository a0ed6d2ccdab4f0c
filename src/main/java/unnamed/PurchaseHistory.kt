package unnamed

/** The offers that the user bought before. */
interface PurchaseHistory {
    /** Whether the offer [groupId] of the product [sku] was bought. */
    @Throws(EcpException::class)
    suspend fun isPurchased(sku: String, groupId: String?): Boolean
}
