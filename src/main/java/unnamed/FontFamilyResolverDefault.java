/*
 * Fallback for the font family resolver local that never returns a value. invoke always throws
 * IllegalStateException naming LocalFontFamilyResolver through localNotPresent.
 */
package unnamed;

public final class FontFamilyResolverDefault extends Lambda implements Function0 {
    public static final FontFamilyResolverDefault INSTANCE = new FontFamilyResolverDefault();

    public FontFamilyResolverDefault() {
        super(0);
    }

    @Override
    public final FontFamily.Resolver invoke() {
        CompositionLocalsKt2.localNotPresent("LocalFontFamilyResolver");
        throw new StateException();
    }
}
