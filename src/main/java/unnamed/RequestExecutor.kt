/*
 * Runs parsed requests either immediately or by scheduling them, chosen by a run mode.
 */
package unnamed

interface RequestExecutor {

    @Throws(EcpException::class)
    suspend fun <T : Any> runNow(request: ResponseParser<T>): T?

    @Throws(EcpException::class)
    suspend fun <T : Any> schedule(request: ResponseParser<T>): T?

    @Throws(EcpException::class)
    suspend fun <T : Any> execute(request: ResponseParser<T>, behaviour: RunMode): T? = when (behaviour) {
        // Each mode delegates to exactly one method, so execute adds no behaviour of its own.
        RunMode.RUN_NOW -> runNow(request)
        RunMode.SCHEDULE -> schedule(request)
    }
}
