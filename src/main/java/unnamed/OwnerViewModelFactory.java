package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory source for the cards view model. It prefers the store owner's default factory and falls
 * back to the holder's own when the owner has none or returns null.
 */
public final class OwnerViewModelFactory extends FunctionBase implements Callback0 {
    public final AbstractItemHolder $owner;
    public final ValueHolder $parent$delegate;

    public OwnerViewModelFactory(AbstractItemHolder abstractItemHolder, ValueHolder valueHolder) {
        super(0);
        this.$owner = abstractItemHolder;
        this.$parent$delegate = valueHolder;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner ownerOf = ViewModelSupport.ownerOf(this.$parent$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.$owner.getDefaultViewModelProviderFactory();
        // A null factory from the holder throws here instead of being returned.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}
