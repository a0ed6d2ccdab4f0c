/*
 * Fallback for the URI handler local that never yields a value. invoke throws
 * IllegalStateException naming LocalUriHandler through localNotPresent.
 */
package unnamed;

public final class UriHandlerDefault extends Lambda implements Function0 {
    public static final UriHandlerDefault INSTANCE = new UriHandlerDefault();

    public UriHandlerDefault() {
        super(0);
    }

    @Override
    public final UriHandler invoke() {
        CompositionLocalsKt2.localNotPresent("LocalUriHandler");
        throw new StateException();
    }
}
