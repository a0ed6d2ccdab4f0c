package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The [HelpLauncher] of a screen: it queues the pages asked for until the screen opens them with
 * [open]. The help's address is the setting `security.help.url` (a system property), by default
 * the help that ships in the app's assets.
 */
class OnlineHelp : HelpLauncher {
    private val requests = Channel<HelpPage>(Channel.UNLIMITED)

    override val helpRequests: Flow<HelpPage> = requests.receiveAsFlow()

    override fun launchHelp(page: HelpPage) {
        requests.trySend(page)
    }

    companion object {
        const val URL_SETTING = "security.help.url"
        const val DEFAULT_URL = "file:///android_asset/help/"

        /** Opens [page] in the app that shows web pages; false when there is none. */
        fun open(context: Context, page: HelpPage): Boolean {
            val base = System.getProperty(URL_SETTING, DEFAULT_URL)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(base + page.page))
            return try {
                context.startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                false
            }
        }
    }
}
