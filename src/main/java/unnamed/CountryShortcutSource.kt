package unnamed

interface CountryShortcutSource {
    suspend fun loadCurrentCountry(): CountryShortcut
}
