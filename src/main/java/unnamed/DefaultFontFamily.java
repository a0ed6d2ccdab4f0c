/*
 * The default font family; its text form is the fixed label FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily extends DefaultEnabledBase {
    public DefaultFontFamily() {
        super(null);
    }

    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
