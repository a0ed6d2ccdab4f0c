package unnamed

/**
 * Loads the feature of the account that an IdToken belongs to.
 */
fun interface FeatureLoader {
    suspend fun load(token: IdToken): Result

    enum class Result { Completed, Pending }
}
