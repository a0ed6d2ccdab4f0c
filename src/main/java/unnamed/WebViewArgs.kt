package unnamed

import android.os.Bundle

/**
 * The arguments of the web view destination: the page's address and its title.
 */
data class WebViewArgs(val url: String, val title: String) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("url", url)
        putString("title", title)
    }
}
