package unnamed

import android.graphics.drawable.Drawable

/** An app's icon, as an [AppIconSource] gives it. */
interface AppIcon

/** An app's icon drawn by its [drawable]. */
data class DrawableAppIcon(val drawable: Drawable) : AppIcon

/** Gives the icons of the apps by their package names ([AppIconProvider]). */
interface AppIconSource {
    suspend fun getAppIcon(packageName: String): AppIcon
}
