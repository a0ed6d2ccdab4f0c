package unnamed

/**
 * A licence of the account, by its name and id, with its activation records as loaded.
 */
data class ActivationSummary(val name: String, val id: String, val records: List<ActivationRecord>)
