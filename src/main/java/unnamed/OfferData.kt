package unnamed

/**
 * A special offer's data: the product (its SKU) and the store's offer on it, the offer's priority
 * (the phase it takes among a product's offers), where it holds and when.
 */
data class OfferData(
    val productId: String,
    val id: String?,
    val priority: Int,
    val countries: SpecialOffer.Countries,
    val timeRange: DateTimeRange,
) {
    val sku: String get() = productId
    val groupId: String? get() = id
    val phase: Int get() = priority
}
