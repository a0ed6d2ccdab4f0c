/*
 * Picks the ViewModelProvider.Factory for a view model lazy: the store owner's default factory
 * when it offers one, otherwise the fragment's own default factory.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanFactoryFallback extends Lambda implements Function0 {
  public final Fragment owner;
  public final Lazy viewModelLazy;

  public ScanFactoryFallback(Fragment owner, Lazy viewModelLazy) {
    super(0);
    this.owner = owner;
    this.viewModelLazy = viewModelLazy;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    // Resolves the shared store-owner lazy, which may call the owner provider for the first time.
    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) viewModelLazy.getValue();
    HasDefaultViewModelProviderFactory defaultOwner =
        storeOwner instanceof HasDefaultViewModelProviderFactory
            ? (HasDefaultViewModelProviderFactory) storeOwner
            : null;
    ViewModelProvider.Factory result =
        defaultOwner != null ? defaultOwner.getDefaultViewModelProviderFactory() : null;
    if (result != null) {
      return result;
    }
    // Reached only when the store owner has no default factory or returns null for it; a null from
    // the fragment throws at the check below.
    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
    return factory;
  }
}
