package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.StringReader
import java.util.Properties

/**
 * Applies a test configuration given from outside (the page's bundleData): "name=value" lines, as
 * a properties file holds them, each set as the system property of that name; these are the
 * settings that point the app's servers at a test machine (security.license.url and the others
 * that the README names). The state is in progress while it applies, then finished with the
 * number of settings applied, or failed when the text holds none or can't be read.
 */
class ExternalConfigViewModel : ViewModel() {
    private val mutableState = MutableLiveData<ExternalConfigState>()

    val state: LiveData<ExternalConfigState> = mutableState

    fun applyConfig(data: String) {
        val context = AppContextHolder.getContext()
        mutableState.value = ExternalConfigState(ExternalConfigState.Status.IN_PROGRESS, "")
        val properties = Properties()
        mutableState.value = try {
            properties.load(StringReader(data))
            if (properties.isEmpty) {
                ExternalConfigState(ExternalConfigState.Status.FAILED, context.getString(R.string.external_config_empty))
            } else {
                properties.stringPropertyNames().forEach { System.setProperty(it, properties.getProperty(it)) }
                ExternalConfigState(ExternalConfigState.Status.FINISHED, context.getString(R.string.external_config_applied, properties.size))
            }
        } catch (e: IllegalArgumentException) {
            ExternalConfigState(ExternalConfigState.Status.FAILED, e.message.orEmpty())
        }
    }
}
