/*
 * Fallback for the default flag local. invoke always returns Boolean.FALSE and never throws.
 */
package unnamed;

public final class DefaultFlagDefault extends Lambda implements Function0 {
    public static final DefaultFlagDefault INSTANCE = new DefaultFlagDefault();

    public DefaultFlagDefault() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
