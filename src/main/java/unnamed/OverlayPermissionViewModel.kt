/*
 * Closes the overlay permission screen once the display-overlay special permission is granted,
 * ignoring any other permission or result. Permission requests and navigation are delegated to
 * injected objects.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OverlayPermissionViewModel(
    permissionRequester: PermissionRequester,
    navigator: Navigator,
) : BaseViewModel(),
    PermissionRequester by permissionRequester,
    Navigator by navigator {

    override fun onPermissionResult(permission: Permission, result: PermissionResult) {
        viewModelScope.launch {
            if (permission == Permission.Special.DisplayOverlay && result == PermissionResult.Granted) {
                closeDestination(OverlayPermissionScreen)
            }
        }
    }
}
