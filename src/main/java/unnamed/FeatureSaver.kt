package unnamed

/**
 * Saves the feature of the given id.
 */
fun interface FeatureSaver {
    suspend fun save(featureId: String): Result

    enum class Result { Completed, Pending }
}
