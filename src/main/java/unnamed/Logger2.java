package unnamed;

/**
 * Static shorthands that write one Logger3 entry: the class it comes from, a message, and the
 * values logged after it.
 */
public abstract class Logger2 {

    /**
     * The first argument is the message; the others follow it, separated by spaces.
     */
    public static void logWithArgs(Class<?> source, Object... args) {
        Logger3.info().forClass(source).log(join(args));
    }

    public static void warn(Class<?> source, String message) {
        new Logger3(android.util.Log.WARN).forClass(source).log(message);
    }

    public static void error(Class<?> source, String message, Throwable throwable) {
        Logger3.error().forClass(source).withThrowable(throwable).log(message);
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
