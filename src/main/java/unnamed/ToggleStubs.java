package unnamed;

/**
 * Holds only static helpers. setEnabledStub ignores its argument.
 */
public abstract class ToggleStubs {

    public static final void setEnabledStub(boolean enabled) {
        // Intentionally does nothing.
    }
}
