package unnamed

import android.util.Log

/** The level of an entry that a [LoggerProcessor] takes, by its priority in Android's log. */
enum class LogLevel(val priority: Int) {
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARNING(Log.WARN),
    ERROR(Log.ERROR),
}
