package unnamed

/**
 * Brings a store's data up to date; the store calls it before each read and write, so it returns
 * at once once it has run.
 */
fun interface DataMigration {
    suspend fun migrate()
}
