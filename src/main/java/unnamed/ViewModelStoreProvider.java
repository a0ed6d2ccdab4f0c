package unnamed;

/**
 * Resolves the lazy owner on each call and returns its ViewModelStore, where the settings view
 * model is kept.
 */
public final class ViewModelStoreProvider extends FunctionBase implements Callback0 {
    public final ValueHolder $parent$delegate;

    public ViewModelStoreProvider(ValueHolder valueHolder) {
        super(0);
        this.$parent$delegate = valueHolder;
    }

    @Override
    public final ViewModelStore invoke() {
        return ViewModelSupport.ownerOf(this.$parent$delegate).getViewModelStore();
    }
}
