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

    /** The kind of device; its code is how the account server names it. */
    enum class ProductType {
        PHONE, TABLET, TV;

        val code: String get() = EcpRequestBuildersKt.getPlatformName(this)
    }

    /** Makes the product's description when a request is written ([ClientConfig.buildSession]). */
    fun interface Builder {
        fun build(): ProductInfo
    }

    // The product as the older association request ([OpenRtbRequests]) reads it.
    fun getDeviceType(): ProductType = type

    fun getLanguage(): String = lang

    fun getUtmParams(): String? = utm

    fun getProductId(): Long = codes.code

    fun getDealId(): Long = codes.dealCode

    /** The release stage, always general availability (as ProductBlock writes it). */
    fun getMilestone(): String = "GA"

    /** The product lists no features in its requests. */
    fun usesDescriptors(): Boolean = false

    fun getDescriptorList(): List<FeatureDescriptor>? = null

    fun getFeatureNameList(): List<Feature.Name>? = null
}
