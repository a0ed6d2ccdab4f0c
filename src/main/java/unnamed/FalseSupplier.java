package unnamed;

/**
 * Zero-argument callback that always returns Boolean.FALSE, shared through INSTANCE.
 */
public final class FalseSupplier extends FunctionBase implements Callback0 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
