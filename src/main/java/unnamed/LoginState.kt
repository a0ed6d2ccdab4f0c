package unnamed

import android.net.Uri

/**
 * A login that the user makes in the browser: the address that the browser opens.
 */
class LoginState(private val url: Uri) {
    fun url(): Uri = url
}
