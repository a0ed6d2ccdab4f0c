/*
 * Holds one public static int that is not final, so it can be reassigned.
 */
package unnamed;

public abstract class ThemeResources {

    /**
     * Theme's resource
     */
    public static int themeStyleRes = 2132083850;
}
