package unnamed

interface EmailRequestApi {
    /**
     * Failure can arrive as a thrown RequestException as well as a failed Result.
     */
    @Throws(RequestException::class)
    suspend fun invoke(
        email: String? = null,
        requestBehaviour: RunMode = RunMode.RUN_NOW
    ): Result<Unit>
}
