package unnamed;

/**
 * Entries of a log category: the category is the class of the log it belongs to (for example
 * PushMessageLogger), and the entry is tagged with its name.
 */
public final class TraceLog {

    private TraceLog() {
    }

    public static Logger3 of(Class<?> category) {
        return Logger3.info().forClass(category);
    }
}
