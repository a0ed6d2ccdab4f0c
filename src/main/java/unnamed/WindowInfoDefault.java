/*
 * Fallback for the window info local that never yields a value. invoke throws
 * IllegalStateException naming LocalWindowInfo via localNotPresent.
 */
package unnamed;

public final class WindowInfoDefault extends Lambda implements Function0 {
    public static final WindowInfoDefault INSTANCE = new WindowInfoDefault();

    public WindowInfoDefault() {
        super(0);
    }

    @Override
    public final Flag invoke() {
        CompositionLocalsKt2.localNotPresent("LocalWindowInfo");
        throw new StateException();
    }
}
