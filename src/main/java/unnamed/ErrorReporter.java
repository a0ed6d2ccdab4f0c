package unnamed;

public final class ErrorReporter {
    public final LoggerProcessor processor;

    public ErrorReporter(LoggerProcessor loggerProcessor) {
        Intrinsics.checkNotNullParameter(loggerProcessor, "loggerProcessor");
        this.processor = loggerProcessor;
    }

    public final void logError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The trailing 8 marks the fourth log argument as defaulted. The null third argument means
        // no cause is attached.
        LoggerProcessor.DefaultImpls.log$default(this.processor, LogLevel.ERROR, message, null, null, 8, null);
    }

    public final void logErrorWithCause(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Same call as logError, but carrying the throwable as the cause.
        LoggerProcessor.DefaultImpls.log$default(this.processor, LogLevel.ERROR, message, throwable, null, 8, null);
    }
}
