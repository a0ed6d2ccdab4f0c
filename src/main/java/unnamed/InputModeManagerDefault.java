/*
 * Fallback for the input mode manager local that never returns a value. invoke throws
 * IllegalStateException naming LocalInputManager through localNotPresent.
 */
package unnamed;

public final class InputModeManagerDefault extends Lambda implements Function0 {
    public static final InputModeManagerDefault INSTANCE = new InputModeManagerDefault();

    public InputModeManagerDefault() {
        super(0);
    }

    @Override
    public final InputModeManager invoke() {
        CompositionLocalsKt2.localNotPresent("LocalInputManager");
        throw new StateException();
    }
}
