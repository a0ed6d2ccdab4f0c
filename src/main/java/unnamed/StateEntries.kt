package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The app's stored state as the DataStore keeps it: one entry a key, each value in its
 * serialized form, with the name of the key's invalidation cluster where it has one.
 */
@Serializable
data class StateEntries(val entries: List<StateEntry> = emptyList()) {

    fun withEntries(entries: Collection<StateEntry>): StateEntries = StateEntries(entries.toList())

    @Serializable
    data class StateEntry(val keyName: String, val clusterName: String?, val value: String)

    /** The state's file form: JSON; an empty file is the empty state. */
    object FileSerializer : Serializer<StateEntries> {
        override val defaultValue = StateEntries()

        override suspend fun readFrom(input: InputStream): StateEntries = try {
            Json.decodeFromString(serializer(), input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            throw CorruptionException("unreadable app state", e)
        }

        override suspend fun writeTo(t: StateEntries, output: OutputStream) {
            output.write(Json.encodeToString(serializer(), t).encodeToByteArray())
        }
    }
}
