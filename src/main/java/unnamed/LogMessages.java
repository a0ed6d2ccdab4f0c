package unnamed;

/**
 * Texts for log entries.
 */
public abstract class LogMessages {

    /**
     * The text followed by the throwable's class and message, e.g.
     * "Unhandled exception: java.lang.IllegalStateException: closed".
     */
    public static String format(String text, Throwable throwable) {
        return text + ": " + throwable;
    }
}
