/*
 * Exposes the user's license as UI state. A coroutine collects license details, maps each emission
 * to one of three subscription shapes and pairs it with whether the device is associated with an
 * account. State starts at Init and becomes DataAvailable after the first emission; later
 * emissions replace it wholesale. The mapping branches on license type and billing period, and for
 * renewable plans also asks the offers loader whether the subscription is cancelled. Navigation
 * calls are forwarded to the injected navigator through interface delegation.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.LicenseDetails.ActivationResult

/**
 * Navigator2 members are implemented by delegating to navigator, so this view model can be passed
 * wherever a Navigator2 is expected.
 */
class LicenseStatusViewModel(
    getLicenseDetails: GetLicenseDetailsUseCase,
    getAssociationStatus: GetAssociationStatusUseCase,
    private val isActiveSubscriptionCancelled: OffersLoader,
    private val navigator: Navigator2
) : BaseViewModel(), Navigator2 by navigator {
    /**
     * Screen state: Init until license data arrives, then DataAvailable carrying the resolved
     * subscription and the login flag.
     */
    sealed interface SubscriptionState {
        object Init : SubscriptionState {
            /**
             * Init is a singleton, so equality reduces to identity or type check, and its hash is
             * a fixed constant.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Init) return false

                return true
            }

            override fun hashCode(): Int {
                return 109386115
            }

            override fun toString(): String {
                return "Init"
            }
        }

        /**
         * Data class, so two emissions with equal subscription and login flag compare equal.
         */
        data class DataAvailable(val activeSubscription: ActiveSubscription, val isLoggedIn: Boolean) : SubscriptionState
    }

    /**
     * Three shapes of a subscription; every one exposes name and publicId, and which one is built
     * is decided in resolveSubscription.
     */
    sealed interface ActiveSubscription {
        val name: String
        val publicId: PublicId

        /**
         * Built for premium licenses without a billing period; expirationDate is null when the
         * activation result is neither Active nor Trial.
         */
        class ExpirableSubscription(
            override val name: String,
            override val publicId: PublicId,
            val expirationDate: InstallDate?
        ) : ActiveSubscription {
            /**
             * Value equality over all three fields, so separate instances with equal content
             * compare equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ExpirableSubscription) return false

                if (name != other.name) return false
                if (publicId != other.publicId) return false
                if (expirationDate != other.expirationDate) return false

                return true
            }

            /**
             * Combines the same fields equals compares with the 31 multiplier; a null
             * expirationDate contributes 0.
             */
            override fun hashCode(): Int {
                var result = name.hashCode()
                result = 31 * result + publicId.hashCode()
                result = 31 * result + (expirationDate?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Expirable(name=$name, publicId=$publicId, expirationDate=$expirationDate)"
            }
        }

        /**
         * Built for premium licenses billed yearly or monthly; isCancelled is looked up again each
         * time the mapping runs.
         */
        class RenewableSubscription(
            override val name: String,
            override val publicId: PublicId,
            val renewalPeriod: RenewalPeriod,
            val isGpSubscription: Boolean,
            val isCancelled: Boolean
        ) : ActiveSubscription {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RenewableSubscription) return false

                if (name != other.name) return false
                if (publicId != other.publicId) return false
                if (renewalPeriod != other.renewalPeriod) return false
                if (isGpSubscription != other.isGpSubscription) return false
                if (isCancelled != other.isCancelled) return false

                return true
            }

            override fun hashCode(): Int {
                var result = name.hashCode()
                result = 31 * result + publicId.hashCode()
                result = 31 * result + renewalPeriod.hashCode()
                result = 31 * result + isGpSubscription.hashCode()
                result = 31 * result + isCancelled.hashCode()
                return result
            }

            override fun toString(): String {
                return "Renewable(name=$name, publicId=$publicId, renewalPeriod=$renewalPeriod, isGpSubscription=$isGpSubscription, isCancelled=$isCancelled)"
            }
        }

        /**
         * Built for any non-premium license type; it always carries the license name, never the
         * associated account's user name.
         */
        class FreeSubscription(override val name: String, override val publicId: PublicId) : ActiveSubscription {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FreeSubscription) return false

                if (name != other.name) return false
                if (publicId != other.publicId) return false

                return true
            }

            override fun hashCode(): Int {
                var result = name.hashCode()
                result = 31 * result + publicId.hashCode()
                return result
            }

            override fun toString(): String {
                return "Free(name=$name, publicId=$publicId)"
            }
        }
    }

    /**
     * Billing cadence of a renewable subscription, mapped from BillingPeriod in
     * resolveSubscription.
     */
    sealed interface RenewalPeriod {
        object MonthlyPeriod : RenewalPeriod {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MonthlyPeriod) return false

                return true
            }

            override fun hashCode(): Int {
                return 1809560886
            }

            override fun toString(): String {
                return "Monthly"
            }
        }

        object YearlyPeriod : RenewalPeriod {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is YearlyPeriod) return false

                return true
            }

            override fun hashCode(): Int {
                return -577532863
            }

            override fun toString(): String {
                return "Yearly"
            }
        }
    }

    /**
     * Backing state, written only by the collector started in init.
     */
    private val state: MutableStateFlow<SubscriptionState> = MutableStateFlow(SubscriptionState.Init)
    private val stateJob: UiStateFlow<SubscriptionState>

    init {
        // The block passed here launches its coroutine in viewModelScope, so collection stops when
        // that scope is cancelled.
        stateJob = UiStateFlow.create(state, viewModelScope) {
            viewModelScope.launch {
                // Each license emission recomputes the whole state: subscription shape,
                // cancellation check and association status are all fetched again.
                getLicenseDetails().collect { licenseDetails ->
                    val activeSubscription = licenseDetails.resolveSubscription()
                    // Association status is read once per license emission, so a change in
                    // association alone does not update the state until license details emit
                    // again.
                    val associationState = getAssociationStatus()
                    // isLoggedIn is true only for AssociatedWithAccount; any other association
                    // state counts as logged out.
                    state.value = SubscriptionState.DataAvailable(
                        activeSubscription = activeSubscription,
                        isLoggedIn = associationState is AssociationState.AssociatedWithAccount
                    )
                }
            }
        }
    }

    /**
     * Chooses the shape: premium with a billing period gives renewable, premium without one gives
     * expirable, any other type gives free. Example: PREMIUM with YEARLY yields
     * RenewableSubscription with YearlyPeriod.
     */
    private suspend fun LicenseDetails.resolveSubscription(): ActiveSubscription {
        return when (type) {
            LicenseType.PREMIUM -> {
                if (hasBillingPeriod) {
                    // Renewable licenses must bill yearly or monthly; any other period makes
                    // require throw IllegalArgumentException inside the collector coroutine.
                    require(billingPeriod == BillingPeriod.YEARLY || billingPeriod == BillingPeriod.MONTHLY)
                    // Only YEARLY maps to YearlyPeriod; because require passed, the else branch is
                    // always MONTHLY.
                    val renewalPeriod = if (billingPeriod == BillingPeriod.YEARLY) {
                        RenewalPeriod.YearlyPeriod
                    } else {
                        RenewalPeriod.MonthlyPeriod
                    }

                    // The associated account's user name is preferred when present, falling back
                    // to the license name; isGpSubscription is true only when productId equals
                    // 715.
                    ActiveSubscription.RenewableSubscription(
                        name = association?.userName ?: name,
                        publicId = publicId,
                        renewalPeriod = renewalPeriod,
                        isGpSubscription = productId == 715L,
                        isCancelled = isActiveSubscriptionCancelled.load()
                    )
                } else {
                    // Premium without a billing period: the expiration date comes from the
                    // activation result.
                    ActiveSubscription.ExpirableSubscription(
                        name = association?.userName ?: name,
                        publicId = publicId,
                        expirationDate = extractExpirationDate(activationResult)
                    )
                }
            }
            else -> ActiveSubscription.FreeSubscription(
                name = name,
                publicId = publicId,
            )
        }
    }

    /**
     * Active and Trial both yield their installDate; every other activation result yields null,
     * which ExpirableSubscription accepts.
     */
    private fun extractExpirationDate(activationResult: ActivationResult): InstallDate? {
        return when (activationResult) {
            is ActivationResult.Active -> {
                activationResult.installDate
            }

            is ActivationResult.Trial -> {
                activationResult.installDate
            }

            else -> {
                null
            }
        }
    }
}
