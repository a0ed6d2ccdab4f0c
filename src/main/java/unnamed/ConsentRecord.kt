package unnamed

/**
 * A stored consent value that is more than yes or no.
 */
sealed interface ConsentRecord {
    /** The EULA accepted, by its version. */
    data class Eula(val version: Int) : ConsentRecord
}
