package unnamed

/**
 * A condition of a redirect (see [Redirect]): the redirect applies while [isMet] returns true.
 */
interface Condition {
    suspend fun isMet(): Boolean
}
