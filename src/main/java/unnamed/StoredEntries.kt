package unnamed

import kotlinx.serialization.Serializable

/**
 * The entries that ResolvedEntryStore keeps: each under its declaration's group and name and its
 * resolution state, with an optional value.
 */
@Serializable
data class StoredEntries(val entries: Collection<StoredEntry> = emptyList()) {

    @Serializable
    data class EntryKey(val group: String, val name: String, val state: ResolutionState)

    enum class ResolutionState { UNRESOLVED, RESOLVED }

    @Serializable
    data class StoredEntry(val key: EntryKey, val value: String?)

    /** The entries' file form: JSON. */
    object FileSerializer : JsonFileSerializer<StoredEntries>(StoredEntries.serializer(), StoredEntries(), "unreadable entries")
}
