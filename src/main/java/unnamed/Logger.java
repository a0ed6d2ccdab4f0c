package unnamed;

import android.util.Log;

/**
 * Static entry points to the Logger3 entry builder under the name that part of the code uses. The
 * entry points without a level give info level; error(source, message) and log(source, args) write
 * at once.
 */
public final class Logger {

    private Logger() {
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
