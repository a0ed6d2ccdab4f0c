package unnamed

import com.quanorix.feature.antiphishing.domain.shared.AntiphishingState

/**
 * Asks for the permissions that the anti-phishing feature needs ([permissionRequester]) and leaves
 * the screen once they are handled ([navigator]), over the feature's [state].
 */
class AntiphishingPermissionHandler(
    private val state: AntiphishingState,
    private val permissionRequester: PermissionRequester,
    private val navigator: Navigator2,
)
