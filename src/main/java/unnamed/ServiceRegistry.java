/*
 * Holds one shared size, canvas and state. The fields are static, so the getters and setters on
 * INSTANCE, or on any other instance, read and write the same values, and each value is null until
 * it is set.
 */
package unnamed;

public final class ServiceRegistry {

    public static ComposeSize size;
    public static ComposeCanvas canvas;
    public static ComposeState state;
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public final ComposeCanvas getCanvas() {
        return canvas;
    }

    public final ComposeState getState() {
        return state;
    }

    public final ComposeSize getSize() {
        return size;
    }

    public final void setCanvas(ComposeCanvas composeCanvas) {
        canvas = composeCanvas;
    }

    public final void setState(ComposeState composeState) {
        state = composeState;
    }

    public final void setSize(ComposeSize composeSize) {
        size = composeSize;
    }
}
