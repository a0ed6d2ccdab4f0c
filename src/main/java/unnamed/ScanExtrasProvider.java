package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/**
 * Extras come first from the producer. Next come the store owner's defaults, and finally Empty.
 * The dashboard passes a null producer, so step one is skipped.
 */
public final class ScanExtrasProvider extends FunctionBase implements Callback0 {
  public final Callback0 extrasProducer;
  public final Lazy storeOwnerLazy;

  public ScanExtrasProvider(Callback0 extrasProducer, Lazy storeOwnerLazy) {
    super(0);
    this.extrasProducer = extrasProducer;
    this.storeOwnerLazy = storeOwnerLazy;
  }

  @Override
  public final CreationExtras invoke() {
    CreationExtras result = extrasProducer != null ? (CreationExtras) extrasProducer.invoke() : null;
    if (result != null) {
      return result;
    }
    ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.ownerOf(storeOwnerLazy);
    HasDefaultViewModelProviderFactory defaultOwner =
        storeOwner instanceof HasDefaultViewModelProviderFactory
            ? (HasDefaultViewModelProviderFactory) storeOwner
            : null;
    // Owners without default extras get Empty, never null.
    return defaultOwner != null
        ? defaultOwner.getDefaultViewModelCreationExtras()
        : CreationExtras.Empty.INSTANCE;
  }
}
