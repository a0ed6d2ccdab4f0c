package unnamed;

public abstract class FalseLazyHolder {
    /**
     * Shared lazy value whose supplier always yields Boolean.FALSE.
     */
    public static final LazyValue FALSE_LAZY = LazyFactory.create(FalseSupplier.INSTANCE);

    public static final LazyValue getFalseLazy() {
        return FALSE_LAZY;
    }
}
