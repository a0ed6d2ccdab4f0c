package unnamed;

/**
 * Returns the holder it was built with, as the cards owner source.
 */
public final class ParentOwnerProvider extends FunctionBase implements Callback0 {
    public final AbstractItemHolder $owner;

    public ParentOwnerProvider(AbstractItemHolder abstractItemHolder) {
        super(0);
        this.$owner = abstractItemHolder;
    }

    @Override
    public final AbstractItemHolder invoke() {
        return this.$owner;
    }
}
