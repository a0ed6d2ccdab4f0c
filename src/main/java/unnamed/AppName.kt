package unnamed

/** The package that names an installed app. */
data class AppName(val packageName: String)
