package unnamed;

/**
 * What the Initializer reports: whether the application's components were loaded, and how the
 * initialization ended.
 */
public class InitResult {
    public boolean loaded;
    public Outcome outcome;

    public InitResult(boolean loaded, Outcome outcome) {
        this.loaded = loaded;
        this.outcome = outcome;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public Outcome getOutcome() {
        return outcome;
    }

    /**
     * A success, or the failure with the exception that caused it.
     */
    public static class Outcome {
        public final Throwable exception;

        /**
         * Null makes a success.
         */
        public Outcome(Throwable exception) {
            this.exception = exception;
        }

        public boolean isSuccess() {
            return exception == null;
        }

        public Throwable getException() {
            return exception;
        }
    }
}
