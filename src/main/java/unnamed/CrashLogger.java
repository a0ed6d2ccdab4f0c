package unnamed;

/**
 * Logs, at error level, a state that should not happen and that a crash report would need: the
 * class it comes from, a message and the values that go with it.
 */
public abstract class CrashLogger {

    public static void log(Class<?> source, String message, Object... values) {
        Object[] args = new Object[values.length + 1];
        args[0] = message;
        System.arraycopy(values, 0, args, 1, values.length);
        Logger3.error().forClass(source).log(Logger2.join(args));
    }
}
