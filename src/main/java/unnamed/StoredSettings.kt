package unnamed

/** The settings that PreferencesStore keeps: one stored number. */
data class StoredSettings(val value: Int) {
    fun withValue(value: Int): StoredSettings = copy(value = value)
}
