package unnamed

/**
 * The user's country: its name in the app's language and its ISO 3166 code (empty for none).
 */
data class CountryShortcut(val name: String, val shortcut: String)
