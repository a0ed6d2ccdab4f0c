/*
 * Bundles navigation and permission requests into one ViewModel by delegating to the two injected
 * objects, and handles one permission result itself.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * [Navigator2] also captures permission events
 */
class PermissionNavigator(
    private val permissionRequester: PermissionRequester,
    private val navigator: Navigator2
) : ViewModel(),
    Navigator2 by navigator,
    PermissionRequester by permissionRequester
{

    // This override takes precedence over delegation, so permissionRequester does not receive
    // these results; only a granted battery-optimization exemption closes its destination.
    override fun onPermissionResult(
        permission: Permission,
        result: PermissionResult
    ) {
        viewModelScope.launch {
            if (permission == Permission.Special.IgnoreBatteryOptimization &&
                result == PermissionResult.Granted
            ) {
                closeDestination(BatteryOptimizationDestination)
            }
        }
    }
}
