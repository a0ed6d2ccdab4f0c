package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The upgrade screen's argument in the navigation graph: the path of the place that sent the user
 * there (e.g. "dashboard/promoCard"), as [DeepLinkBuilder] writes it.
 */
class UpgradeScreenArgs(val navigationPath: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpgradeScreenArgs {
            bundle.classLoader = UpgradeScreenArgs::class.java.classLoader
            val navigationPath = requireNotNull(bundle.getString("navigationPath")) {
                "Argument \"navigationPath\" is missing and does not have an android:defaultValue"
            }
            return UpgradeScreenArgs(navigationPath)
        }
    }
}
