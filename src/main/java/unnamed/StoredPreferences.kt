package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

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
    object FileSerializer : Serializer<StoredPreferences> {
        override val defaultValue = StoredPreferences()

        override suspend fun readFrom(input: InputStream): StoredPreferences = try {
            Json.decodeFromString(serializer(), input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            throw CorruptionException("unreadable preferences", e)
        }

        override suspend fun writeTo(t: StoredPreferences, output: OutputStream) {
            output.write(Json.encodeToString(serializer(), t).encodeToByteArray())
        }
    }
}
