package unnamed;

import java.util.Arrays;

/**
 * Log calls of the database layer: a message for a class, with an exception or with the values
 * that were formatted into it, written through Logger3.
 */
public final class Log {
    public static void log(Class<?> source, String message) {
        Logger3.getInstance().forClass(source).log(message);
    }

    public static void logException(Class<?> source, String message, Throwable throwable) {
        Logger3.error().forClass(source).withThrowable(throwable).log(message);
    }

    public static void logFormat(Class<?> source, String message, Object... values) {
        Logger3.getInstance().forClass(source).with("values", Arrays.deepToString(values)).log(message);
    }
}
