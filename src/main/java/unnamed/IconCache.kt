/*
 * Returns application icons by package name, loading misses from PackageManager on the background
 * dispatcher and caching them.
 */
package unnamed

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import java.util.WeakHashMap
import kotlinx.coroutines.withContext

internal class IconCache(
    private val dispatchers: ActivationRepository,
    private val packageManager: PackageManager
) {
    /**
     * Weak keys let entries vanish once a key string is unreferenced, after which getIcon loads
     * again.
     */
    private val cache = WeakHashMap<String, Drawable>()

    suspend fun getIcon(packageName: String): Drawable {
        val cached = cache[packageName]
        if (cached != null) {
            return cached
        }
        val drawable = loadIcon(packageName)
        cache[packageName] = drawable
        return drawable
    }

    /**
     * An unknown package throws NameNotFoundException, which propagates and leaves the cache
     * unchanged.
     */
    private suspend fun loadIcon(packageName: String): Drawable {
        return withContext(dispatchers.background()) {
            packageManager.getApplicationIcon(packageName)
        }
    }
}
