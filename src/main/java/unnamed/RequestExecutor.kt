package unnamed

interface RequestExecutor {

    @Throws(RequestException::class)
    suspend fun <T> runNow(request: ResponseParser<T>): T?

    @Throws(RequestException::class)
    suspend fun <T> schedule(request: ResponseParser<T>): T?

    @Throws(RequestException::class)
    suspend fun <T> execute(request: ResponseParser<T>, behaviour: RunMode): T? = when (behaviour) {
        // The when must cover every RunMode, so adding a mode requires a branch here.
        RunMode.RUN_NOW -> runNow(request)
        RunMode.SCHEDULE -> schedule(request)
    }
}
