package unnamed

/**
 * Tells the account's screens that an association step ended: [showFinished] after a new
 * association, [finish] when the association was given up.
 */
interface FinishedAdapter {
    suspend fun finish()

    suspend fun showFinished()
}
