/*
 * Supplies the CreationExtras for a view model lazy: an explicit producer wins when it returns
 * non-null, else the store owner's default extras, else CreationExtras.Empty.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListExtrasProvider extends Lambda implements Function0 {
  public final Function0 extrasProducer;
  public final Lazy storeOwnerLazy;

  public ListExtrasProvider(Function0 extrasProducer, Lazy storeOwnerLazy) {
    super(0);
    this.extrasProducer = extrasProducer;
    this.storeOwnerLazy = storeOwnerLazy;
  }

  @Override
  public final CreationExtras invoke() {
    // With a null producer, as DashboardScanFragment passes, this step is skipped.
    CreationExtras result = extrasProducer != null ? (CreationExtras) extrasProducer.invoke() : null;
    if (result != null) {
      return result;
    }
    // Reading the lazy resolves the store owner if that has not happened yet; owners without a
    // default factory get empty extras.
    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) storeOwnerLazy.getValue();
    HasDefaultViewModelProviderFactory defaultOwner =
        storeOwner instanceof HasDefaultViewModelProviderFactory
            ? (HasDefaultViewModelProviderFactory) storeOwner
            : null;
    return defaultOwner != null
        ? defaultOwner.getDefaultViewModelCreationExtras()
        : CreationExtras.Empty.INSTANCE;
  }
}
