package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds one log entry and writes it to the Android log: its level, the class it comes from, named
 * fields and a throwable. Entries below the lowest level that LoggerInitializer sets are dropped.
 */
public class Logger3 {
    /** Lowest level written; LoggerInitializer sets it when the app starts. */
    public static volatile int minLevel = Log.INFO;

    public final int level;
    public String tag = "Security";
    public final Map<String, Object> fields = new LinkedHashMap<>();
    public Throwable throwable;

    public Logger3(int level) {
        this.level = level;
    }

    public static Logger3 getLogger() {
        return new Logger3(Log.INFO);
    }

    public static Logger3 debug() {
        return new Logger3(Log.DEBUG);
    }

    public static Logger3 info() {
        return new Logger3(Log.INFO);
    }

    public static Logger3 error() {
        return new Logger3(Log.ERROR);
    }

    /**
     * The tag is the class's simple name; an anonymous class gives its binary name without the
     * package, e.g. "CoreService$1".
     */
    public Logger3 forClass(Class<?> source) {
        String name = source.getName();
        this.tag = source.getSimpleName().isEmpty() ? name.substring(name.lastIndexOf('.') + 1) : source.getSimpleName();
        return this;
    }

    public Logger3 withField(String name, Object value) {
        this.fields.put(name, value);
        return this;
    }

    public Logger3 withThrowable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }

    /**
     * The message is written as given, followed by the fields and the throwable's stack trace.
     */
    public void log(String message) {
        if (level < minLevel) {
            return;
        }
        StringBuilder text = new StringBuilder(String.valueOf(message));
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            text.append(' ').append(field.getKey()).append('=').append(field.getValue());
        }
        if (throwable != null) {
            text.append('\n').append(Log.getStackTraceString(throwable));
        }
        Log.println(level, tag, text.toString());
    }
}
