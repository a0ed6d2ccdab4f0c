package unnamed

/**
 * An entry that ResolvedEntryStore tracks, by group and name. An AUTO_FIRST_RUN entry is stored
 * unresolved the first time it is observed; a MANUAL one only when resolveAllEntries is called.
 */
data class EntryDeclaration(val group: String, val name: String, val kind: Kind) {

    enum class Kind { AUTO_FIRST_RUN, MANUAL }
}
