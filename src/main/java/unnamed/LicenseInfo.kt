package unnamed

/**
 * What the app tells of the product's licence: its id, state, product, dates, kind, owner and
 * subscription. A licence told by its name and key alone ([LicenseStatusProvider]) has only those.
 */
data class LicenseInfo(
    val id: String? = null,
    val status: String? = null,
    val productName: String? = null,
    val initialized: Long = 0L,
    val accountNo: Long = 0L,
    val expiredTime: Long = 0L,
    val type: LicenseType = LicenseType.UNDEFINED,
    val owner: String? = null,
    val userSlot: Long = 0L,
    val offer: Offer? = null,
    val active: Boolean = false,
    val paymentPeriod: Period = Period.UNDEFINED,
    val promoCode: String? = null,
    val name: String? = null,
    val value: String? = null,
) {
    constructor(type: String, value: String) : this(name = type, value = value)

    /** The store's offer that the licence was bought under. */
    data class Offer(val id: String)
}
