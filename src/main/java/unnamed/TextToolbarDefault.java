/*
 * Fallback for the text toolbar local that never yields a value. invoke throws
 * IllegalStateException naming LocalTextToolbar through localNotPresent.
 */
package unnamed;

public final class TextToolbarDefault extends Lambda implements Function0 {
    public static final TextToolbarDefault INSTANCE = new TextToolbarDefault();

    public TextToolbarDefault() {
        super(0);
    }

    @Override
    public final TextMeasurer2 invoke() {
        CompositionLocalsKt2.localNotPresent("LocalTextToolbar");
        throw new StateException();
    }
}
