/*
 * Keeps per-declaration entries in a settings store, each keyed by group, name and resolution
 * state. observeEntry() emits Unit for each store snapshot that holds the declaration's unresolved
 * entry. Before that, it seeds an unresolved entry for auto-first-run declarations that have no
 * entry at all. resolveEntry() later swaps the unresolved entry for a resolved one. Every write
 * copies the stored entries inside awaitTransform.
 */
package unnamed

import unnamed.EntryDeclaration.Kind
import unnamed.StoredEntries.EntryKey
import unnamed.StoredEntries.ResolutionState
import unnamed.StoredEntries.StoredEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

class ResolvedEntryStore(
    private val dataStore: SettingsStore<StoredEntries>,
) {
    /**
     * Snapshots whose filtered list is empty are dropped, so nothing is emitted while the entry is
     * resolved or absent.
     */
    fun observeEntry(declaration: EntryDeclaration): Flow<Unit> {
        return dataStore.flowMapped { stored ->
            stored.entries
                .filter { it.key == declaration.buildKey(ResolutionState.UNRESOLVED) }
        }.onStart {
            // onStart runs before the upstream is collected, so the seeded entry is already
            // written when the first snapshot is read.
            handleAutoFirstRun(declaration)
        }.filterNonEmpty().mapToUnit()
    }

    suspend fun handleAutoFirstRun(entryDeclaration: EntryDeclaration) {
        // Only AUTO_FIRST_RUN declarations are seeded here; every other kind is left unchanged.
        when (entryDeclaration.kind) {
            Kind.AUTO_FIRST_RUN -> {
                // isAbsent ignores resolution state, so an entry that was resolved once is never
                // seeded again. The check and the write are two separate store calls.
                if (isAbsent(entryDeclaration)) {
                    resolveAllEntries(entryDeclaration)
                }
            }
            else -> {}
        }
    }

    suspend fun resolveEntry(
        entryDeclaration: EntryDeclaration,
    ) {
        // resolveUnresolved fails its check with IllegalStateException when the declaration has no
        // unresolved entry.
        dataStore.awaitTransform { stored ->
            val new = stored.copy(entries = stored.resolveUnresolved(entryDeclaration))
            new
        }
    }

    suspend fun resolveAllEntries(
        entryDeclaration: EntryDeclaration,
    ) {
        dataStore.awaitTransform {
            // Adds a fresh unresolved entry with a null value, even when a resolved entry for the
            // same declaration is already stored.
            val new = it.copy(entries = it.entries.replaceUnresolved(entryDeclaration))
            new
        }
    }

    // True when no entry with this declaration's group and name is stored, whatever its state.
    private suspend fun isAbsent(entryDeclaration: EntryDeclaration): Boolean {
        // The !! throws if awaitMapped yields null.
        return dataStore.awaitMapped { stored ->
            stored.entries.none { it.key.group == entryDeclaration.group && it.key.name == entryDeclaration.name }
        }!!
    }

    /**
     * Matches on group only, so every entry of that group, whatever its name or state, is removed.
     */
    suspend fun removeByName(name: String) {
        dataStore.awaitTransform { stored ->
            stored.copy(entries = stored.entries.filterNot { it.key.group == name })
        }
    }

    private class FilterNonEmptyFlow(
        private val upstream: Flow<List<StoredEntry>>,
    ) : Flow<List<StoredEntry>> {
        override suspend fun collect(collector: FlowCollector<List<StoredEntry>>) =
            upstream.collect(FilterNonEmptyCollector(collector))

        private class FilterNonEmptyCollector<T>(
            private val collector: FlowCollector<T>,
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // T is generic, so only values that are empty collections are skipped; all other
                // values pass through.
                if (value is Collection<*> && value.isEmpty()) {
                    return
                }

                collector.emit(value)
            }
        }
    }

    private fun Flow<List<StoredEntry>>.filterNonEmpty(): Flow<List<StoredEntry>> {
        return FilterNonEmptyFlow(this)
    }

    private class MapToUnitFlow(
        private val upstream: Flow<List<StoredEntry>>,
    ) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) =
            upstream.collect(MapToUnitCollector(collector))

        private class MapToUnitCollector(
            private val collector: FlowCollector<Unit>,
        ) : FlowCollector<List<StoredEntry>> {
            override suspend fun emit(value: List<StoredEntry>) {
                // The list contents are discarded; only the fact of an emission reaches the
                // collector.
                collector.emit(Unit)
            }
        }
    }

    private fun Flow<List<StoredEntry>>.mapToUnit(): Flow<Unit> {
        return MapToUnitFlow(this)
    }

    /**
     * Resolution state is ignored here, so both the resolved and the unresolved entries of the
     * declaration count as the same entry.
     */
    private fun EntryKey.isDifferentEntry(
        entryDeclaration: EntryDeclaration,
    ): Boolean {
        return group != entryDeclaration.group || name != entryDeclaration.name
    }

    // Swaps the declaration's unresolved entry, if any, for a new unresolved one holding value.
    private fun Collection<StoredEntry>.replaceUnresolved(
        entryDeclaration: EntryDeclaration,
        value: String? = null,
    ): Collection<StoredEntry> {
        val givenUnresolvedKey = entryDeclaration.buildKey(ResolutionState.UNRESOLVED)
        val matchingEntry = firstOrNull { it.key == givenUnresolvedKey }
        // Example: [A/x UNRESOLVED "v", A/x RESOLVED] becomes [A/x RESOLVED, A/x UNRESOLVED null].
        // If nothing matches, filterNot removes nothing and the new entry is simply appended.
        return filterNot { it == matchingEntry } + StoredEntry(
            entryDeclaration.buildKey(ResolutionState.UNRESOLVED),
            value
        )
    }


    private fun StoredEntries.resolveUnresolved(entryDeclaration: EntryDeclaration, value: String? = null): Collection<StoredEntry> {
        val givenUnresolvedKey = entryDeclaration.buildKey(ResolutionState.UNRESOLVED)
        val matchingEntry = entries.find { it.key == givenUnresolvedKey }
        check(matchingEntry != null) {
            "There was no $entryDeclaration found as UNRESOLVED"
        }

        // Drops every entry for the declaration in any state, then appends one resolved entry.
        // Example: [A/x UNRESOLVED, B/y RESOLVED] becomes [B/y RESOLVED, A/x RESOLVED null].
        return entries.filter {
            it.key.isDifferentEntry(entryDeclaration)
        } + StoredEntry(entryDeclaration.buildKey(ResolutionState.RESOLVED), value)
    }

    private fun EntryDeclaration.buildKey(state: ResolutionState): EntryKey {
        return EntryKey(group, name, state)
    }
}
