/*
 * Has no state; callers share INSTANCE, created when the class loads.
 */
package unnamed;

public class EmptyHolder {

    /** Shared instance. */
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
