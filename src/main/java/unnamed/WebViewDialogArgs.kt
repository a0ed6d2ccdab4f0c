package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The web view dialog's arguments as the navigation hands them over: the bundle that
 * [WebViewArgs.toBundle] makes, the page's address and its title.
 */
data class WebViewDialogArgs(val url: String, val title: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewDialogArgs {
            bundle.classLoader = WebViewDialogArgs::class.java.classLoader
            val url = requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing" }
            val title = requireNotNull(bundle.getString("title")) { "Argument \"title\" is missing" }
            return WebViewDialogArgs(url, title)
        }
    }
}
