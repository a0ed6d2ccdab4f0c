package unnamed

/**
 * The product as the account server's association request describes it ([ApplicationBlock]): its
 * codes, version and language, the kind of device it runs on, and the campaign (utm) it came from.
 */
data class ProductInfo(
    val codes: Codes,
    val version: String,
    val lang: String,
    val type: ProductType,
    val utm: String?,
) {
    /** The product's code and deal code at the licence server. */
    data class Codes(val code: Long, val dealCode: Long)

    /** The kind of device. */
    enum class ProductType { PHONE, TABLET, TV }
}
