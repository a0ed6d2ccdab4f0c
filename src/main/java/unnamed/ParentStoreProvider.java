package unnamed;

/**
 * Casts the provider's result, so a holder that is not a ViewModelStoreOwner fails with
 * ClassCastException.
 */
public final class ParentStoreProvider extends FunctionBase implements Callback0 {
    public final Callback0 $ownerProvider;

    public ParentStoreProvider(Callback0 callback0) {
        super(0);
        this.$ownerProvider = callback0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProvider.invoke();
    }
}
