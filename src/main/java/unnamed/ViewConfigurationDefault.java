/*
 * Fallback for the view configuration local that never returns a value. invoke throws
 * IllegalStateException naming LocalViewConfiguration through localNotPresent.
 */
package unnamed;

public final class ViewConfigurationDefault extends Lambda implements Function0 {
    public static final ViewConfigurationDefault INSTANCE = new ViewConfigurationDefault();

    public ViewConfigurationDefault() {
        super(0);
    }

    @Override
    public final GestureConfig invoke() {
        CompositionLocalsKt2.localNotPresent("LocalViewConfiguration");
        throw new StateException();
    }
}
