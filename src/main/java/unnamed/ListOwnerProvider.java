package unnamed;

/**
 * Always returns the owner given at construction.
 */
public final class ListOwnerProvider extends FunctionBase implements Callback0 {
  public final AbstractItemHolder owner;

  public ListOwnerProvider(AbstractItemHolder owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final AbstractItemHolder invoke() {
    return owner;
  }
}
