/*
 * A LifecycleHolder that also supplies a PointerInput.
 */
package unnamed;

public interface PointerInputProvider extends LifecycleHolder {

    PointerInput getPointerInput();

}
