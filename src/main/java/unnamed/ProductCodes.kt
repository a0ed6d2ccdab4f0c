package unnamed

/**
 * The codes by which the licence server knows the product: the paid product and the free one,
 * each with its deal code (0 when there is none).
 */
data class ProductCodes(
    val productCode: Long,
    val productDealCode: Long,
    val freeCode: Long,
    val freeDealCode: Long,
)
