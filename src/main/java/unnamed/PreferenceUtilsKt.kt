/*
 * Reads and rewrites user preferences kept as a list of key/value entries. Each entry's key is the
 * preference key's simple class name, and its value is JSON text from the key's serializer. Reads
 * take the first StoredPreferences snapshot from a Flow, find the first entry with a matching name
 * and decode it, falling back to the key's default when the entry or its text is missing. Updates
 * decode the current value, pass it to a caller's function and replace the entry with the
 * re-encoded result. The internal functions only delegate to private ones.
 */
package unnamed

import com.quanorix.core.datastore.universal.entity.UserPreferenceKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import unnamed.StoredPreferences.PreferenceEntry

internal fun readPreference(key: UserPreferenceKey<*>, value: String?): Any? {
    return deserializePreference(key, value)
}

internal suspend fun getPreferenceSuspend(storage: Flow<StoredPreferences>, key: UserPreferenceKey<*>): Any? {
    return getPreference(storage, key)
}

internal fun findEntry(entries: Iterable<PreferenceEntry>, key: UserPreferenceKey<*>): PreferenceEntry? {
    return findMatchingEntry(entries, key)
}

internal suspend fun findEntrySuspendWrapper(storage: Flow<StoredPreferences>, key: UserPreferenceKey<*>): PreferenceEntry? {
    return findEntrySuspend(storage, key)
}

/**
 * Null or empty stored text returns key.default without calling the serializer. A
 * SerializationException is rethrown as IllegalStateException naming the key and the stored value.
 */
private fun deserializePreference(key: UserPreferenceKey<*>, value: String?): Any? {
    return if (value.isNullOrEmpty()) {
        key.default
    } else {
        try {
            Json.decodeFromString(key.serialization, value)
        } catch (e: SerializationException) {
            throw IllegalStateException("$e invalid data $value stored for $key")
        }
    }
}

/**
 * The serializer is cast to accept Any?, so value must be of the type the key's serializer
 * handles.
 */
private fun serializePreference(key: UserPreferenceKey<*>, value: Any?): String {
    @Suppress("UNCHECKED_CAST")
    return Json.encodeToString(key.serialization as KSerializer<Any?>, value)
}

/**
 * A missing entry passes null, so the key's default comes back.
 */
private suspend fun getPreference(storage: Flow<StoredPreferences>, key: UserPreferenceKey<*>): Any? {
    val entries = findEntrySuspend(storage, key)
    return deserializePreference(key = key, value = entries?.value)
}

private fun findMatchingEntry(entries: Iterable<PreferenceEntry>, key: UserPreferenceKey<*>): PreferenceEntry? {
    val keyName = getKeyName(key)
    return entries.firstOrNull {
        it.key == keyName
    }
}

/**
 * Only the first emission is read: the call suspends until the Flow emits, and later updates are
 * not seen.
 */
private suspend fun findEntrySuspend(storage: Flow<StoredPreferences>, key: UserPreferenceKey<*>): PreferenceEntry? {
    val currentState = storage.first()
    return findMatchingEntry(currentState.entries, key)
}

private fun getKeyName(key: UserPreferenceKey<*>): String {
    // Entries are stored under the simple class name of their preference key
    return key.javaClass.simpleName
}

/**
 * Example: with no stored entry, updateWith receives key.default, and its result is appended as a
 * new entry named after the key's class.
 */
suspend fun updatePreferenceList(
    entries: Collection<PreferenceEntry>,
    key: UserPreferenceKey<*>,
    updateWith: suspend (Any?) -> Any?
): List<PreferenceEntry> {
    val entry = findMatchingEntry(entries, key)
    val old = deserializePreference(key, entry?.value)
    val new = updateWith(old)
    return replaceEntry(entries, entry, key, new)
}

private fun replaceEntry(
    entries: Collection<PreferenceEntry>,
    entry: PreferenceEntry?,
    key: UserPreferenceKey<*>,
    new: Any?
): List<PreferenceEntry> {
    val keyName = getKeyName(key)
    val value = serializePreference(key, new)
    // filterNot drops every element equal to the found entry. The replacement is appended, so the
    // updated entry moves to the end of the list.
    return entries.filterNot { it == entry } + PreferenceEntry(key = keyName, value = value)
}

/**
 * The entries that [transform] makes of [currentList] and of the key's entry in it (null where it
 * has none).
 */
fun updatePreferenceList(
    currentList: List<PreferenceEntry>,
    key: UserPreferenceKey<*>,
    transform: (currentList: List<PreferenceEntry>, existing: PreferenceEntry?) -> List<PreferenceEntry>
): List<PreferenceEntry> = transform(currentList, findMatchingEntry(currentList, key))
