package unnamed;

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

    public final void logErrorWithCause(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Same call as logError, but carrying the throwable as the cause.
        this.processor.log(LogLevel.ERROR, message, throwable, null);
    }
}
