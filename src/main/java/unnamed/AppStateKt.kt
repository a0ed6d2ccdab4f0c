package unnamed

import com.quanorix.core.datastore.universal.entity.AppStateKey
import com.quanorix.core.datastore.universal.entity.InvalidationCluster
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Decode value from state using specified key.
 */
internal fun decodeState(
  key: AppStateKey<*>,
  stateValue: String?
): Any? {
  return decodeStateValue(
    key,
    stateValue
  )
}

/**
 * Decode actual value stored in state accordingly to key and it's serialization type.
 */
private fun decodeStateValue(
  key: AppStateKey<*>,
  stateValue: String?,
): Any? {
  // A null or empty stored value yields the key's default without parsing.
  if (stateValue.isNullOrEmpty()) {
    return key.default
  }
  return try {
    Json.decodeFromString(
      key.serialization,
      stateValue
    )
  } catch (kg: SerializationException) {
    // Only SerializationException is rethrown as an IllegalStateException carrying the raw value and
    // key; other exceptions pass through unchanged.
    error(
      "$kg invalid data $stateValue stored for $key"
    )
  }
}

/**
 * Encode state value accordingly to key and it's serialization type.
 */
private fun encodeStateValue(
  key: AppStateKey<*>,
  stateValue: Any?
): String {
  @Suppress("UNCHECKED_CAST")
  return Json.encodeToString(
    key.serialization as KSerializer<Any?>,
    stateValue
  )
}

/**
 * Loads the entry for [key] from the first emitted state and decodes its value.
 */
internal suspend fun Flow<StateEntries>.loadSuspending(key: AppStateKey<*>): Any? {
  // Uses the first emission only and suspends until one arrives. A missing entry decodes to the
  // key's default.
  val entry = findEntryFromFlow(
    key
  )
  return decodeStateValue(
    key,
    entry?.value
  )
}

internal fun findEntryByKey(
  entriesContainer: Iterable<StateEntries.StateEntry>,
  key: AppStateKey<*>
): StateEntries.StateEntry? {
  // Matching is by the key class's simple name, so two key classes with the same simple name share
  // one entry.
  return entriesContainer.find { it.keyName == key.toKey() }
}

/**
 * Suspendable version of method [findEntryByKey]
 */
internal suspend fun Flow<StateEntries>.findEntryFromFlow(key: AppStateKey<*>): StateEntries.StateEntry? {
  return first().entries.find { it.keyName == key.toKey() }
}

internal fun excludeClusterEntries(
  entries: Collection<StateEntries.StateEntry>,
  cluster: InvalidationCluster
): List<StateEntries.StateEntry> {
  // Entries without a cluster name are always kept.
  return entries.filter { it.clusterName != cluster.getClusterName() }
}

public fun Collection<StateEntries.StateEntry>.replaceEntry(
  declaration: AppStateKey<*>,
  state: Any?
): Collection<StateEntries.StateEntry> {
  val replacedEntry =
    findEntryByKey(
      this,
      declaration
    )
  // Drops entries equal to the first match. With no match nothing is dropped.
  val excludedExisting = filter { it != replacedEntry }
  val clusterName = declaration.invalidationCluster?.getClusterName()
  val value = encodeStateValue(
    declaration,
    state
  )
  val storedEntry = StateEntries.StateEntry(
    declaration.toKey(),
    clusterName,
    value
  )
  // The new entry goes last, so a replaced key moves to the end of the list.
  return excludedExisting + storedEntry
}

private fun AppStateKey<*>.toKey(): String {
  return this::class.java.simpleName
}

private fun InvalidationCluster.getClusterName(): String {
  return this::class.java.simpleName
}
