package unnamed;

import android.util.Log;

/**
 * Static entry points to the Logger3 entry builder under the name that part of the code uses. The
 * entry points without a level give info level; error(source, message) and log(source, args) write
 * at once. An instance writes a message with its failure at error or warning level.
 */
public final class Logger {

    public Logger() {
    }

    /** Writes {@code message} at error level, with the failure behind it. */
    public void error(String message, Throwable throwable) {
        Logger3.error().withThrowable(throwable).log(message);
    }

    /** Writes {@code message} at warning level, with the failure behind it. */
    public void warn(String message, Throwable throwable) {
        warning().withThrowable(throwable).log(message);
    }

    public static Logger3 create() {
        return Logger3.create();
    }

    public static Logger3 instance() {
        return Logger3.instance();
    }

    public static Logger3 get() {
        return Logger3.get();
    }

    public static Logger3 getDefaultLogger() {
        return Logger3.get();
    }

    public static Logger3 getDefaultReporter() {
        return Logger3.get();
    }

    public static Logger3 forClass(Class<?> source) {
        return Logger3.info().forClass(source);
    }

    public static Logger3 error() {
        return Logger3.error();
    }

    public static Logger3 warning() {
        return new Logger3(Log.WARN);
    }

    public static void error(Class<?> source, String message) {
        Logger3.error().forClass(source).log(message);
    }

    public static void log(Class<?> source, Object... args) {
        Logger2.log(source, args);
    }
}
