package unnamed

import kotlinx.serialization.Serializable

/**
 * The route of the wizard's purchase screen ([PurchaseRoute]): the product whose upgrade it offers
 * ([productCode]) and where the user came from ([source]), both for the purchase's telemetry.
 */
@Serializable
data class WizardArgs(
    val productCode: String,
    val source: String,
) : NavigatorHost<PurchaseWizardViewModel, WizardDirections>

/** The ways on from the wizard's purchase screen. */
sealed interface WizardDirections : NavDirections {
    /** To the purchase's result: whether a purchase [isAvailable], and whether one [isActive]. */
    data class Result(val isAvailable: Boolean, val isActive: Boolean = false) : WizardDirections

    /** The wizard goes on without an upgrade. */
    data object Close : WizardDirections
}
