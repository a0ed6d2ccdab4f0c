package unnamed;

public final class LazyInstance implements nb7 {
    public static final Object UNINITIALIZED = new Object();
    /**
     * The sentinel is distinct from any delegate result, so a null returned by the delegate still
     * counts as initialized.
     */
    public volatile Object value = UNINITIALIZED;
    public volatile nb7 delegate;

    public LazyInstance(nb7 delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns an {@link nb7} which wraps the provided delegate using the lazy initialization strategy.
     *
     * <p>If the delegate is a {@link LazyInstance} or a {@link DoubleCheckProvider} the same instance is
     * returned.
     *
     * @param delegate the provider to be represented lazily
     * @return an {@link nb7} that lazily represents the provided delegate
     */
    public static nb7 wrap(nb7 delegate) {
        // Already-lazy providers are returned as they are, so they are never wrapped twice.
        if (delegate instanceof LazyInstance || delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        return new LazyInstance((nb7) Preconditions2.b(delegate));
    }

    @Override
    public Object get() {
        // There is no lock. Two threads can both see UNINITIALIZED and both call the delegate, and
        // the later write to value wins.
        Object result = value;
        if (result == UNINITIALIZED) {
            nb7 provider = delegate;
            if (provider == null) {
                /*
                 * If delegate == null then it must have been cleared by a previous call.
                 */
                result = value;
            } else {
                result = provider.get();
                // value must be written before delegate is cleared. A thread that then reads a
                // null delegate is guaranteed to find the stored value.
                value = result;

                /* Null out the reference to the provider. We are never going to need it again, so we can make it
                 * eligible for GC. */
                delegate = null;
            }
        }

        return result;
    }
}
