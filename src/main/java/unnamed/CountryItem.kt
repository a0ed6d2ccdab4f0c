package unnamed

/**
 * A country as a list shows it: its name in the app's language and its ISO 3166 code.
 */
data class CountryItem(val name: String, val shortcut: String)
