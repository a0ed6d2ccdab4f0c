package unnamed

import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import kotlinx.coroutines.withContext
import java.util.WeakHashMap

class AppIconProvider(
    private val packageManager: PackageManager,
    private val dispatchers: ActivationRepository,
    private val logger: ErrorReporter
) : AppIconSource {

    /**
     * Weak keys: an entry can vanish once nothing else holds its key, the normalized package name, and the icon is
     * then loaded again.
     */
    private val cache = WeakHashMap<String, AppIcon>()

    override suspend fun getAppIcon(packageName: String): AppIcon {
        val key = PackageNames.normalize(packageName)
        val cached = cache[key]
        if (cached != null) return cached
        val icon = loadAppIcon(packageName)
        cache[key] = icon
        return icon
    }

    private suspend fun loadAppIcon(packageName: String): AppIcon =
        withContext(dispatchers.io()) {
            DrawableAppIcon(
                try {
                    packageManager.getApplicationIcon(packageName)
                } catch (e: PackageManager.NameNotFoundException) {
                    // fallback: empty transparent image
                    logger.logErrorWithCause("Error loading application icon for package: $packageName", e)
                    // ARGB zero is fully transparent; this fallback is cached just like a real
                    // icon.
                    ColorDrawable(0x00000000)
                }
            )
        }
}
