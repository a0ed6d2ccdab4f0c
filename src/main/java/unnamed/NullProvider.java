package unnamed;

/**
 * Provides null.
 */
public final class NullProvider extends FunctionBase implements Callback0 {

    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final NullProvider INSTANCE = new NullProvider();

    public NullProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        return null;
    }
}
