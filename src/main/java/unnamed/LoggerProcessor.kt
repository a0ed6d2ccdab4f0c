package unnamed

/** How grave a logged message is. */
enum class LogLevel { DEBUG, INFO, WARNING, ERROR }

/** Takes the app's log messages ([ErrorReporter]). */
interface LoggerProcessor {
    fun log(level: LogLevel, message: String, throwable: Throwable? = null, tag: String? = null)
}
