/*
 * Fallback value for the pointer icon service local. invoke takes no arguments and always returns
 * null.
 */
package unnamed;

public final class PointerIconServiceDefault extends Lambda implements Function0 {
    public static final PointerIconServiceDefault INSTANCE = new PointerIconServiceDefault();

    public PointerIconServiceDefault() {
        super(0);
    }

    @Override
    public final PointerIconService invoke() {
        return null;
    }
}
