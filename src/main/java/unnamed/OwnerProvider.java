package unnamed;

/**
 * Returns the holder it was built with, as the settings owner source.
 */
public final class OwnerProvider extends FunctionBase implements Callback0 {
    public final AbstractItemHolder $owner;

    public OwnerProvider(AbstractItemHolder abstractItemHolder) {
        super(0);
        this.$owner = abstractItemHolder;
    }

    @Override
    public final AbstractItemHolder invoke() {
        return this.$owner;
    }
}
