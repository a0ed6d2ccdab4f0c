/*
 * Fallback for the focus manager local that never yields a value. invoke throws
 * IllegalStateException naming LocalFocusManager through localNotPresent.
 */
package unnamed;

public final class FocusManagerDefault extends Lambda implements Function0 {
    public static final FocusManagerDefault INSTANCE = new FocusManagerDefault();

    public FocusManagerDefault() {
        super(0);
    }

    @Override
    public final FocusManager invoke() {
        CompositionLocalsKt2.localNotPresent("LocalFocusManager");
        throw new StateException();
    }
}
