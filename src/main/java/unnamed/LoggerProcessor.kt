package unnamed

/** Takes the app's log entries: a message at a level, with the failure behind it and more data. */
interface LoggerProcessor {
    fun log(level: LogLevel, message: String, throwable: Throwable? = null, extra: Map<String, Any?>? = null)

    /** Writes each entry to Android's log through [Logger3]. */
    class Default : LoggerProcessor {
        override fun log(level: LogLevel, message: String, throwable: Throwable?, extra: Map<String, Any?>?) {
            val logger = Logger3.get().withThrowable(throwable)
            extra?.forEach { (name, value) -> logger.withField(name, value) }
            logger.write(level.priority, message)
        }
    }
}
