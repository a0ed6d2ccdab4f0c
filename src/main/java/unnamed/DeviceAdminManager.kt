package unnamed

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.UserManager

/** The app's device administration: its admin [componentName], over the system's policy and user managers. */
class DeviceAdminManager(
    private val componentName: ComponentName,
    private val devicePolicyManager: DevicePolicyManager,
    private val userManager: UserManager,
    private val appInfo: AppInfo,
) {
    /** Whether the user has made the app a device administrator. */
    val isActive: Boolean
        get() = devicePolicyManager.isAdminActive(componentName)
}
