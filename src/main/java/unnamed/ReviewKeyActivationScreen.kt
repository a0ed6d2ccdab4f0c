/*
 * Serializable screen destination holding the activation key to review; its SerialName, not its
 * class name, identifies it when encoded.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quanorix.feature.esetaccount.ui.tv.view.ReviewKeyActivationScreen")
data class ReviewKeyActivationScreen(
    val activationKey: String,
    val allowSubscriptionChange: Boolean = false,
) : NavigatorHost<KeyReviewViewModel, KeyReviewDirections>
