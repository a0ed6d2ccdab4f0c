/*
 * Immutable name-value pair stamped with a creation time, read from the ShellUtils instance that
 * AppContextHolder supplies.
 */
package unnamed;

public class TimedValue extends Object {

    public final String name;
    public final long createdAt;
    public final String value;

    public TimedValue(String name, String value) {
        this.name = name;
        final ShellUtils shellUtils = AppContextHolder.get(ShellUtils.class);
        // The time is read once, at construction. ShellUtils must be available from
        // AppContextHolder at that point.
        this.createdAt = shellUtils.currentTimeMillis();
        this.value = value;
    }
}
