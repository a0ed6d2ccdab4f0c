/*
 * Fallback value for the autofill local. invoke takes no arguments and always returns null.
 */
package unnamed;

public final class AutofillDefault extends Lambda implements Function0 {
    public static final AutofillDefault INSTANCE = new AutofillDefault();

    public AutofillDefault() {
        super(0);
    }

    @Override
    public final Autofill invoke() {
        return null;
    }
}
