package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the test configuration page: the configuration's text ([data]). */
data class ExternalConfigPageArgs(val data: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExternalConfigPageArgs = ExternalConfigPageArgs(bundle.getString("data") ?: "")
    }
}
