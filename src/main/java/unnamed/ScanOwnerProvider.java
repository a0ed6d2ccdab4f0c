package unnamed;

/**
 * Always returns the owner given at construction.
 */
public final class ScanOwnerProvider extends FunctionBase implements Callback0 {
  public final AbstractItemHolder owner;

  public ScanOwnerProvider(AbstractItemHolder owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final AbstractItemHolder invoke() {
    return owner;
  }
}
