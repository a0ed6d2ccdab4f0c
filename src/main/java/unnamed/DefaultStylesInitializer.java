/*
 * Zero-argument function that returns DefaultStyles' shared span style. DefaultStyles passes its
 * INSTANCE to StateFactory when it creates defaultStyleState.
 */
package unnamed;

public final class DefaultStylesInitializer extends FunctionBase implements Callback0 {
    public static final DefaultStylesInitializer INSTANCE = new DefaultStylesInitializer();

    public DefaultStylesInitializer() {
        super(0);
    }

    @Override
    public final SpanStyle invoke() {
        return DefaultStyles.getDefaultSpanStyle();
    }
}
