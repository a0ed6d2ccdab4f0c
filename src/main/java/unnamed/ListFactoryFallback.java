package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

/**
 * Picks the store owner's default factory when it has one; otherwise uses the owner's own default
 * factory.
 */
public final class ListFactoryFallback extends FunctionBase implements Callback0 {
  public final AbstractItemHolder owner;
  public final Lazy viewModelLazy;

  public ListFactoryFallback(AbstractItemHolder owner, Lazy viewModelLazy) {
    super(0);
    this.owner = owner;
    this.viewModelLazy = viewModelLazy;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.ownerOf(viewModelLazy);
    HasDefaultViewModelProviderFactory defaultOwner =
        storeOwner instanceof HasDefaultViewModelProviderFactory
            ? (HasDefaultViewModelProviderFactory) storeOwner
            : null;
    ViewModelProvider.Factory result =
        defaultOwner != null ? defaultOwner.getDefaultViewModelProviderFactory() : null;
    if (result != null) {
      return result;
    }
    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
    // Throws if the owner also has no default factory.
    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
    return factory;
  }
}
