/*
 * Listener whose pause and stop both default to onFinish. isActive and isPaused report false
 * unless overridden.
 */
package unnamed;

public interface StateListener extends ModifierNodeProvider {
    default boolean isActive() {
        return false;
    }

    default boolean isPaused() {
        return false;
    }

    void onFinish();

    default void onPause() {
        onFinish();
    }

    default void onStop() {
        onFinish();
    }

    void onStateChanged(PointerEvent pointerEvent, EventPhase phase, long size);
}
