/*
 * Wraps an Android KeyEvent as a value whose equality, hash and text all come from the wrapped
 * event. The static Impl methods take a bare KeyEvent so callers can apply these rules without
 * allocating a wrapper; the instance methods only delegate to them.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public static final KeyEventWrapper wrap(KeyEvent event) {
        return new KeyEventWrapper(event);
    }

    /**
     * Returns the event unchanged.
     */
    public static KeyEvent unwrap(KeyEvent event) {
        return event;
    }

    public static boolean equalsImpl(KeyEvent event, Object other) {
        // Only another wrapper can be equal; a bare KeyEvent compares false.
        if (!(other instanceof KeyEventWrapper)) {
            return false;
        }
        return bl4.a(event, ((KeyEventWrapper) other).getNativeKeyEvent());
    }

    public static String toStringImpl(KeyEvent event) {
        return "KeyEvent(nativeKeyEvent=" + event + ')';
    }

    public static int hashCodeImpl(KeyEvent event) {
        return event.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.nativeKeyEvent, other);
    }

    public final KeyEvent getNativeKeyEvent() {
        return this.nativeKeyEvent;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.nativeKeyEvent);
    }

    @Override
    public String toString() {
        return toStringImpl(this.nativeKeyEvent);
    }

    public KeyEventWrapper(KeyEvent event) {
        this.nativeKeyEvent = event;
    }
}
