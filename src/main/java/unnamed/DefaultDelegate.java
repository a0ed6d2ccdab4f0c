package unnamed;

/**
 * The delegate that DelegateHolder starts with, over an optional wrapped delegate.
 */
public final class DefaultDelegate implements Delegate {
    public final Delegate wrapped;

    public DefaultDelegate(Delegate wrapped) {
        this.wrapped = wrapped;
    }
}
