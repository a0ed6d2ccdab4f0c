/*
 * Serializable navigation destination for the notification permission request screen. Its
 * SerialName fixes the name it is serialized under.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quanorix.feature.onboarding.ui.endpoint.view.RequestNotificationPermissionScreen")
object RequestNotificationPermissionDestination :
    DestinationContainer<RequestNotificationPermissionArgs, DestinationResult>
