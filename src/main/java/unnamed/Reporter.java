package unnamed;

/**
 * Reports an error that the app met but handled: its source, its details and its cause go to the
 * log as an error.
 */
public final class Reporter {
    public final Logger3 logger = Logger3.error();

    public static Reporter create() {
        return new Reporter();
    }

    public Reporter withSource(Class<?> source) {
        logger.forClass(source);
        return this;
    }

    public Reporter withExtra(String name, Object value) {
        logger.with(name, value);
        return this;
    }

    public Reporter withThrowable(Throwable throwable) {
        logger.withThrowable(throwable);
        return this;
    }

    public void report(String message) {
        logger.log(message);
    }
}
