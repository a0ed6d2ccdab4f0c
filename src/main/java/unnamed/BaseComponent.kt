package unnamed

import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Base of the app's long-lived components: active from creation until onDestroy. A component
 * that reports into the diagnostics has a name and the dispatchers it builds its summary on.
 */
abstract class BaseComponent @JvmOverloads constructor(
    val name: String? = null,
    open val dispatchers: DispatcherHolder? = null,
) : FileCopyProvider {
    @JvmField
    @Volatile
    var active = true

    open fun isActive(): Boolean = active

    open fun onDestroy() {
        active = false
    }

    /** The component's part of the diagnostics summary; empty unless the component writes one. */
    open suspend fun buildSummary(): String = ""

    /**
     * A named component's summary goes into the customer-care attachment as its name's text file
     * (a source of MonitorStore, as DirectoryCopier's folder goes under its identifier); a summary
     * that fails is logged and left out.
     */
    override suspend fun copyFiles(destPath: String) {
        val fileName = name ?: return
        try {
            val summary = buildSummary()
            withContext((dispatchers ?: DispatcherHolder()).ioDispatcher) {
                File(destPath + fileName + ".txt").apply { parentFile?.mkdirs() }.writeText(summary)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.get().forClass(javaClass).withError(e).error("copyFiles() failed")
        }
    }
}
