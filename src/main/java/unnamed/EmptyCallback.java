/*
 * Callback implementation whose onEvent ignores every call and keeps no state.
 */
package unnamed;

public final class EmptyCallback implements Callback {
    @Override
    public void onEvent() {
    }
}
