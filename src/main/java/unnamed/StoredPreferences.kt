package unnamed

import kotlinx.serialization.Serializable

/**
 * The user's preferences as the DataStore keeps them: one entry a key, each value in its
 * serialized form.
 */
@Serializable
data class StoredPreferences(val entries: List<PreferenceEntry> = emptyList()) {

    fun withEntries(entries: Collection<PreferenceEntry>): StoredPreferences = StoredPreferences(entries.toList())

    @Serializable
    data class PreferenceEntry(val key: String, val value: String)

    /** The preferences' file form: JSON. */
    object FileSerializer : JsonFileSerializer<StoredPreferences>(StoredPreferences.serializer(), StoredPreferences(), "unreadable preferences")
}
