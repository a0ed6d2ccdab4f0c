package unnamed;

import android.util.Log;

/**
 * Static shorthands that write one Logger3 entry: the class it comes from, then a message and the
 * values logged after it, separated by spaces.
 */
public abstract class Logger2 {

    public static void log(Class<?> source, Object... args) {
        log(Log.INFO, source, args);
    }

    /**
     * The level is an android.util.Log level; an unknown one is written at info level.
     */
    public static void log(int level, Class<?> source, Object... args) {
        int known = level >= Log.VERBOSE && level <= Log.ASSERT ? level : Log.INFO;
        new Logger3(known).forClass(source).log(join(args));
    }

    public static void logWithArgs(Class<?> source, Object... args) {
        log(Log.INFO, source, args);
    }

    public static void logDetails(Class<?> source, Object... args) {
        log(Log.DEBUG, source, args);
    }

    public static void warn(Class<?> source, String message) {
        log(Log.WARN, source, message);
    }

    public static void warning(Class<?> source, String message) {
        warn(source, message);
    }

    public static void logUnsupported(Class<?> source, String message) {
        warn(source, message);
    }

    public static void error(Class<?> source, String message, Throwable throwable) {
        Logger3.error().forClass(source).withThrowable(throwable).log(message);
    }

    public static void logError(Class<?> source, String message, Throwable throwable) {
        error(source, message, throwable);
    }

    public static void logException(Class<?> source, String message, Throwable throwable) {
        error(source, message, throwable);
    }

    public static String join(Object... args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(arg);
        }
        return text.toString();
    }
}
