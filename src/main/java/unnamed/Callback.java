/*
 * Listener interface with one method, onEvent, which takes no arguments and returns nothing.
 */
package unnamed;

public interface Callback {
    void onEvent();
}
