/*
 * Sends error messages to a LoggerProcessor at ERROR level, with or without a throwable. Report
 * collects named values and logs them with an ErrorCode through Logger3.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorReporter {
    public final LoggerProcessor processor;

    public ErrorReporter(LoggerProcessor loggerProcessor) {
        Intrinsics.checkNotNullParameter(loggerProcessor, "loggerProcessor");
        this.processor = loggerProcessor;
    }

    public final void logError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The null third argument means no cause is attached.
        this.processor.log(LogLevel.ERROR, message, null, null);
    }

    /**
     * The throwable fills the cause position that logError leaves null. The fourth argument is
     * null in both methods.
     */
    public final void logErrorWithCause(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.processor.log(LogLevel.ERROR, message, throwable, null);
    }

    /** A report of an error: its code and the values that tell of it, logged as an error. */
    public static Report builder() {
        return new Report();
    }

    public static final class Report {
        /**
         * Insertion order is kept. A repeated name replaces the earlier value in its original
         * position.
         */
        public final Map<String, Object> params = new LinkedHashMap<>();

        public Report withParam(String name, Object value) {
            params.put(name, value);
            return this;
        }

        /**
         * Every parameter is attached to one Logger3 error entry for ErrorReporter, and then
         * code.name() is logged as the message.
         */
        public void report(ErrorCode code) {
            Logger3 log = Logger3.error().forClass(ErrorReporter.class);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                log.with(param.getKey(), param.getValue());
            }
            log.log(code.name());
        }
    }
}
