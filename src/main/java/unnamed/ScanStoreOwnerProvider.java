package unnamed;

/**
 * Throws ClassCastException if the provided owner is not a ViewModelStoreOwner.
 */
public final class ScanStoreOwnerProvider extends FunctionBase implements Callback0 {
  public final Callback0 ownerProvider;

  public ScanStoreOwnerProvider(Callback0 ownerProvider) {
    super(0);
    this.ownerProvider = ownerProvider;
  }

  @Override
  public final ViewModelStoreOwner invoke() {
    return (ViewModelStoreOwner) ownerProvider.invoke();
  }
}
