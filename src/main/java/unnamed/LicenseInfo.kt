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

    /** The licence that the app holds, from the licence state that the app's component registers. */
    companion object {
        private fun licensing(): LicenseViewModel? = AppContextHolder.getComponent(LicenseViewModel::class.java)

        /** The licence's credentials (its login and password), empty without a licence state. */
        @JvmStatic
        fun getCredentials(): Credentials = licensing()?.createStateHolder()?.credentials ?: Credentials("", "")

        /** Whether an activation can take the licence's credentials: only where the licence state holds them. */
        @JvmStatic
        fun supportsCredentials(): Boolean = licensing() != null

        /** The licence that the app holds: its id and product. */
        @JvmStatic
        fun getCurrentLicense(): LicenseInfo =
            licensing()?.licenseStore?.state.let { LicenseInfo(id = it?.licenseId, productName = it?.licenseName) }
    }
}
