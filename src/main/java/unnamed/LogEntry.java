package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One log entry: its level (flag bits, by which the logger's processors take entries), message,
 * named values and throwable (or null).
 */
public class LogEntry {
    public final int level;
    public final String message;
    public final Map<String, Object> data;
    public final Throwable throwable;

    public LogEntry(int level, String message, Map<String, Object> data, Throwable throwable) {
        this.level = level;
        this.message = message;
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
        this.throwable = throwable;
    }

    public int getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
