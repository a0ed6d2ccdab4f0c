/*
 * Fallback for the clipboard manager local that never yields a value. invoke throws
 * IllegalStateException naming LocalClipboardManager through localNotPresent.
 */
package unnamed;

public final class ClipboardManagerDefault extends Lambda implements Function0 {
    public static final ClipboardManagerDefault INSTANCE = new ClipboardManagerDefault();

    public ClipboardManagerDefault() {
        super(0);
    }

    @Override
    public final ClipboardManager invoke() {
        CompositionLocalsKt2.localNotPresent("LocalClipboardManager");
        throw new StateException();
    }
}
