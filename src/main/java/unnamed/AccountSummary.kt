package unnamed

/**
 * A licence of the account, by its name and id, with its activation records as the account shows
 * them.
 */
data class AccountSummary(val name: String, val id: String, val records: List<AlertRecord>)
