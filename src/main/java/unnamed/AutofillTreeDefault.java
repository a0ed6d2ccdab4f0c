/*
 * Fallback for the autofill tree local that never yields a value. invoke throws
 * IllegalStateException naming LocalAutofillTree through localNotPresent.
 */
package unnamed;

public final class AutofillTreeDefault extends Lambda implements Function0 {
    public static final AutofillTreeDefault INSTANCE = new AutofillTreeDefault();

    public AutofillTreeDefault() {
        super(0);
    }

    @Override
    public final AutofillTree invoke() {
        CompositionLocalsKt2.localNotPresent("LocalAutofillTree");
        throw new StateException();
    }
}
