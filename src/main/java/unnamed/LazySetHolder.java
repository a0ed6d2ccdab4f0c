package unnamed;

public abstract class LazySetHolder {
    /**
     * Single shared holder, built from EmptySetSupplier when the class loads.
     */
    public static final ViewModelBase2 lazySet$delegate = Lazies.lazy(EmptySetSupplier.INSTANCE);

    public static final ViewModelBase2 getLazySet() {
        return lazySet$delegate;
    }
}
