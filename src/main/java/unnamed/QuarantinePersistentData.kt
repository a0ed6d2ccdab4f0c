/*
 * Serializable quarantine state holding a string-to-string map of hashes, empty by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class QuarantinePersistentData internal constructor(
    val hashes: Map<String, String> = emptyMap()
)
