/*
 * MARKER is a sentinel compared by identity only; unsupported always throws, so a value of its
 * Void return type is never produced.
 */
package unnamed;

public abstract class UnsupportedHolder {
    public static final Object MARKER = new Object();

    public static final Void unsupported() {
        throw new UnsupportedOperationException();
    }
}
