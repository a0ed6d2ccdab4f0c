package unnamed;

public final class ListStoreProvider extends FunctionBase implements Callback0 {
  public final Lazy storeOwnerLazy;

  public ListStoreProvider(Lazy storeOwnerLazy) {
    super(0);
    this.storeOwnerLazy = storeOwnerLazy;
  }

  @Override
  public final ViewModelStore invoke() {
    // The first call resolves the lazy store owner.
    return FragmentViewModelLazyKt.ownerOf(storeOwnerLazy).getViewModelStore();
  }
}
