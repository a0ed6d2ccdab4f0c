/*
 * Converts milliseconds to whole seconds and keeps -1 unchanged.
 */
package unnamed;

public abstract class SecondsConverter {
    public static int toSeconds(int millis) {
        if (millis == -1) {
            return -1;
        }
        // Integer division truncates toward zero, so 1999 gives 1 and -1500 gives -1.
        return millis / 1000;
    }
}
