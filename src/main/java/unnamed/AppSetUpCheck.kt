package unnamed

/**
 * Tells whether the first-run setup has been completed.
 */
fun interface AppSetUpCheck {
    suspend fun check(): Boolean
}
