package unnamed

import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable

/** How often a licence's subscription is paid ([Period]: monthly, yearly, ...). */
typealias BillingPeriod = Period

/**
 * The licence that the licence screens show: its name and public id, its kind, product and
 * billing period, the account that the app is associated with, its subscription, and how it is
 * activated. The last one is kept in the app state ([com.quanorix.feature.esetaccount.domain.details.usecase.LicenseDetailsCacheKey]).
 */
@Serializable
data class LicenseDetails(
    val name: String,
    private val publicIdValue: String,
    val type: LicenseType,
    val productId: Long,
    val billingPeriod: BillingPeriod,
    val association: Association?,
    val subscription: Subscription?,
    val activationResult: ActivationResult,
) {
    val publicId: PublicId get() = PublicId(publicIdValue)

    val hasBillingPeriod: Boolean get() = billingPeriod != Period.UNDEFINED

    /** The account that the app is associated with. */
    @Serializable
    data class Association(val userName: String)

    /** The subscription that the licence is paid by. */
    @Serializable
    data class Subscription(val name: String?)

    /** How the licence is activated: until a date, as a trial until a date, or not. */
    @Serializable
    sealed interface ActivationResult {
        @Serializable
        data class Active(val installDate: InstallDate?) : ActivationResult

        @Serializable
        data class Trial(val installDate: InstallDate?) : ActivationResult

        @Serializable
        data object NotActivated : ActivationResult
    }

    companion object {
        /** The details of [license] ([LicenseProvider]'s), told to the account of [association]. */
        fun of(license: LicenseInfo, association: AssociationState): LicenseDetails {
            // the licence's end (LicenseProvider's accountNo is its end time)
            val end = license.accountNo.takeIf { it > 0 }?.let {
                kotlinx.datetime.Instant.fromEpochMilliseconds(it)
                    .toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault()).date
            }
            return LicenseDetails(
                name = license.productName.orEmpty(),
                publicIdValue = license.id.orEmpty(),
                type = license.type,
                productId = license.initialized,
                billingPeriod = license.paymentPeriod,
                association = (association as? AssociationState.AssociatedWithAccount)?.let { Association(it.userName.value) },
                subscription = license.offer?.let { Subscription(license.productName) },
                activationResult = when {
                    license.type == LicenseType.TRIAL -> ActivationResult.Trial(end)
                    license.active || end != null -> ActivationResult.Active(end)
                    else -> ActivationResult.NotActivated
                },
            )
        }
    }
}
