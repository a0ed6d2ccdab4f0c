package unnamed

import android.graphics.drawable.Drawable

/**
 * An app as the protection's settings list it: its package, name and icon, whether it is a browser
 * or another app, and whether the protection fully supports it.
 */
data class CategorizedApp(
    val packageName: String,
    val name: String,
    val icon: Drawable?,
    val category: Category,
    val isSupported: Boolean,
) {
    enum class Category {
        BROWSER,
        OTHER,
    }
}
