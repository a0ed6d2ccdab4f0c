/*
 * Serializable navigation host object for the welcome screen, identified by a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quanorix.feature.onboarding.ui.tv.view.WelcomeScreen")
object WelcomeScreenSerializerHolder :
    NavigatorHost<ConsentViewModel, WelcomeScreenDirections>
