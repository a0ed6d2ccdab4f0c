/*
 * Serializable navigation destination with three activation flags, tied to LandingViewModel and
 * LandingScreenDirection through NavigatorHost; SerialName fixes its serialized type name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quanorix.feature.esetaccount.ui.tv.view.LandingScreen")
data class LandingScreen(
    val isFreeActivationAllowed: Boolean,
    val reactivateFreeSubscription: Boolean,
    val activatePurchase: Boolean
) : NavigatorHost<LandingViewModel, LandingScreenDirection>
