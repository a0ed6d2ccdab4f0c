package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The arguments of a navigation that an in-app path names: the screen that opens learns where the
 * user came from (for example "antivirusSettings/scheduledScan" for the upgrade offer of the
 * scheduled scan), as DashboardNavigation's directions pass it.
 */
class DeepLinkBuilder(private val navigationPath: String) {
    fun build(): Bundle = bundleOf(NAVIGATION_PATH to navigationPath)

    companion object {
        const val NAVIGATION_PATH = "navigationPath"
    }
}
