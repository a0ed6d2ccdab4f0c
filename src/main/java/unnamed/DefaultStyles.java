/*
 * Builds shared default styling once, when the class loads. It makes a base color and a span style
 * that pairs it with a copy from ColorCopier given 0.4. It also makes a state object created with
 * DefaultStylesInitializer, which reads that span style through its getter.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final ViewModelBase2 defaultStyleState = StateFactory.createWithDefaults(null, DefaultStylesInitializer.INSTANCE, 1, null);
    public static final long defaultColor = ColorHelper.toColor(4282550004L);
    public static final SpanStyle defaultSpanStyle = new SpanStyle(defaultColor, ColorCopier.copyWithDefaults(defaultColor, 0.4F, 0.0F, 0.0F, 0.0F, 14, null), null);

    public static final ViewModelBase2 getDefaultStyleState() {
        return defaultStyleState;
    }

    public static final SpanStyle getDefaultSpanStyle() {
        return defaultSpanStyle;
    }
}
