package unnamed;

/**
 * Shortens a stack trace for a ThrowableInfo.
 */
public interface StackTraceTruncator {
    StackTraceElement[] truncate(StackTraceElement[] stackTrace);
}
