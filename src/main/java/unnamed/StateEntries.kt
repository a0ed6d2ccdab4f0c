package unnamed

import kotlinx.serialization.Serializable

/**
 * The app's stored state as the DataStore keeps it: one entry a key, each value in its
 * serialized form, with the name of the key's invalidation cluster where it has one.
 */
@Serializable
data class StateEntries(val entries: List<StateEntry> = emptyList()) {

    fun withEntries(entries: Collection<StateEntry>): StateEntries = StateEntries(entries.toList())

    @Serializable
    data class StateEntry(val keyName: String, val clusterName: String?, val value: String)

    /** The state's file form: JSON. */
    object FileSerializer : JsonFileSerializer<StateEntries>(StateEntries.serializer(), StateEntries(), "unreadable app state")
}
