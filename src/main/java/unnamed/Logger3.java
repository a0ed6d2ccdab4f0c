package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds one log entry and writes it to the Android log: its level, the class it comes from, named
 * fields and a throwable. Entries below the lowest level that LoggerInitializer sets are dropped.
 * The code reaches the same builder under several names: the entry points without a level in
 * their name give info level, and error(message) and warn(message) write at their own level.
 */
public class Logger3 {
    /** Lowest level written; LoggerInitializer sets it when the app starts. */
    public static volatile int minLevel = Log.INFO;

    /** The level bit of an error entry among the logger's processors' entries. */
    public static final int ERROR_ENTRY = 0x10;

    public final int level;
    public String tag = "Security";
    public final Map<String, Object> fields = new LinkedHashMap<>();
    public Throwable throwable;

    public Logger3(int level) {
        this.level = level;
    }

    public static Logger3 getInstance() {
        return new Logger3(Log.INFO);
    }

    public static Logger3 get() {
        return getInstance();
    }

    public static Logger3 instance() {
        return getInstance();
    }

    public static Logger3 create() {
        return getInstance();
    }

    public static Logger3 getLogger() {
        return getInstance();
    }

    public static Logger3 info() {
        return new Logger3(Log.INFO);
    }

    public static Logger3 primary() {
        return info();
    }

    public static Logger3 event() {
        return info();
    }

    public static Logger3 debug() {
        return new Logger3(Log.DEBUG);
    }

    public static Logger3 secondary() {
        return debug();
    }

    public static Logger3 getDebugLogger() {
        return debug();
    }

    public static Logger3 getDebugInstance() {
        return debug();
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

    public Logger3 forSource(Class<?> source) {
        return forClass(source);
    }

    public Logger3 withSource(Class<?> source) {
        return forClass(source);
    }

    public Logger3 withTag(Class<?> source) {
        return forClass(source);
    }

    public Logger3 tag(Class<?> source) {
        return forClass(source);
    }

    public Logger3 withClass(Class<?> source) {
        return forClass(source);
    }

    public Logger3 withField(String name, Object value) {
        this.fields.put(name, value);
        return this;
    }

    public Logger3 with(String name, Object value) {
        return withField(name, value);
    }

    public Logger3 withValue(String name, Object value) {
        return withField(name, value);
    }

    public Logger3 withData(String name, Object value) {
        return withField(name, value);
    }

    public Logger3 withDetail(String name, Object value) {
        return withField(name, value);
    }

    public Logger3 withThrowable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }

    public Logger3 withError(Throwable throwable) {
        return withThrowable(throwable);
    }

    public Logger3 withCause(Throwable throwable) {
        return withThrowable(throwable);
    }

    public Logger3 cause(Throwable throwable) {
        return withThrowable(throwable);
    }

    public Logger3 withException(Throwable throwable) {
        return withThrowable(throwable);
    }

    public Logger3 exception(Throwable throwable) {
        return withThrowable(throwable);
    }

    public void logMessage(String message) {
        log(message);
    }

    public void log(String message) {
        write(level, message);
    }

    /**
     * An entry of fields only, without a message.
     */
    public void log() {
        write(level, "");
    }

    public void error(String message) {
        write(Log.ERROR, message);
    }

    public void warn(String message) {
        write(Log.WARN, message);
    }

    /**
     * The message is written as given, followed by the fields and the throwable's stack trace.
     */
    public void write(int entryLevel, String message) {
        if (entryLevel < minLevel) {
            return;
        }
        StringBuilder text = new StringBuilder(String.valueOf(message));
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            text.append(' ').append(field.getKey()).append('=').append(field.getValue());
        }
        if (throwable != null) {
            text.append('\n').append(Log.getStackTraceString(throwable));
        }
        Log.println(entryLevel, tag, text.toString());
        if (entryLevel >= Log.ERROR) {
            // errors also go to the logger's processors (LogEventReporter reports them)
            Metrics.logger.get().post(new LogEntry(ERROR_ENTRY, String.valueOf(message), fields, throwable));
        }
    }
}
