/*
 * Holds a default timeout read once, at class initialization, from DefaultTimeouts.
 */
package unnamed;

public abstract class TimeoutDefaults {

    public static final long DEFAULT_TIMEOUT = DefaultTimeouts.getTimeoutMillis();

    public static final long getDefaultTimeout() { return DEFAULT_TIMEOUT; }
}
