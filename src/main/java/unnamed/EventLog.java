package unnamed;

/**
 * An event's log entry: its fields, put by the caller, and its message, which writes the entry
 * through the app's logger under the event's name.
 */
public final class EventLog {
    private EventLog() {
    }

    public static Builder create(Class<?> event) {
        return new Builder(event);
    }

    public static Builder forClass(Class<?> event) {
        return new Builder(event);
    }

    public static final class Builder {
        public final Logger3 logger;

        Builder(Class<?> event) {
            logger = Logger3.getInstance().forClass(event);
        }

        public Builder put(String name, Object value) {
            logger.withField(name, value);
            return this;
        }

        public Builder with(String name, Object value) {
            return put(name, value);
        }

        public void message(String message) {
            logger.log(message);
        }

        public void report(String message) {
            message(message);
        }

        public void report() {
            message("");
        }
    }
}
