/*
 * Fallback for the layout direction local that never returns a value. invoke throws
 * IllegalStateException naming LocalLayoutDirection through localNotPresent.
 */
package unnamed;

public final class LayoutDirectionDefault extends Lambda implements Function0 {
    public static final LayoutDirectionDefault INSTANCE = new LayoutDirectionDefault();

    public LayoutDirectionDefault() {
        super(0);
    }

    @Override
    public final LayoutDirection invoke() {
        CompositionLocalsKt2.localNotPresent("LocalLayoutDirection");
        throw new StateException();
    }
}
