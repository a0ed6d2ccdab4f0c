/*
 * Fallback value for the software keyboard controller local. invoke takes no arguments and always
 * returns null.
 */
package unnamed;

public final class SoftwareKeyboardControllerDefault extends Lambda implements Function0 {
    public static final SoftwareKeyboardControllerDefault INSTANCE = new SoftwareKeyboardControllerDefault();

    public SoftwareKeyboardControllerDefault() {
        super(0);
    }

    @Override
    public final FocusCallback invoke() {
        return null;
    }
}
