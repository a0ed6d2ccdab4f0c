/*
 * Fallback for the font loader local that never yields a value. invoke throws
 * IllegalStateException naming LocalFontLoader through localNotPresent.
 */
package unnamed;

public final class FontLoaderDefault extends Lambda implements Function0 {
    public static final FontLoaderDefault INSTANCE = new FontLoaderDefault();

    public FontLoaderDefault() {
        super(0);
    }

    @Override
    public final FontLoader invoke() {
        CompositionLocalsKt2.localNotPresent("LocalFontLoader");
        throw new StateException();
    }
}
