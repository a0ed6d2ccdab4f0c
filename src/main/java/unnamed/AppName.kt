package unnamed

/** The package that names an installed app, and the app's name where it is known. */
data class AppName(val packageName: String, val appNameText: String? = null)
