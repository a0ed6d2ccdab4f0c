package unnamed

import kotlin.Result

interface EmailRequestApi {
    /**
     * Failure can arrive as a thrown EcpException as well as a failed Result.
     */
    @Throws(EcpException::class)
    suspend fun sendEmailRequest(
        email: String? = null,
        requestBehaviour: RunMode = RunMode.RUN_NOW
    ): Result<Unit>
}
