/*
 * Memoizing provider: the first get calls the wrapped nb7 under the lock and stores the result in
 * the volatile value field, and later calls return that field without locking. UNINITIALIZED marks
 * the not-yet-computed state, so a null result is cached like any other. The static wrap and
 * ofProvider return their argument unchanged when it is already an ew4 or a DoubleCheckProvider
 * respectively.
 */
package unnamed;

public final class DoubleCheckProvider implements nb7, ew4 {
    public static final Object UNINITIALIZED = new Object();
    /**
     * Set to null once a value is stored, releasing the wrapped provider; get no longer reaches it
     * because value is then not UNINITIALIZED.
     */
    public volatile nb7 provider;
    public volatile Object value = UNINITIALIZED;

    public DoubleCheckProvider(nb7 provider) {
        this.provider = provider;
    }

    public static ew4 wrap(nb7 provider) {
        return (provider instanceof ew4) ? (ew4) provider : new DoubleCheckProvider((nb7) z47.b(provider));
    }

    public static ew4 wrapProvider(ob7 provider) {
        return wrap(qb7.a(provider));
    }

    /**
     * The lock is reentrant, so provider.get() can call back into get on the same thread and store
     * a value first. If that value is the same object as the outer result it is kept; otherwise
     * this throws. Example: the inner call stores A, the outer gets B, and the exception names A
     * and B.
     */
    private static Object checkNotRecursive(Object obj, Object obj2) {
        if (obj == UNINITIALIZED || obj == obj2) {
            return obj2;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + obj2 + ". This is likely due to a circular dependency.");
    }

    /**
     * Unlike wrap, this checks only for DoubleCheckProvider and returns an nb7 rather than an ew4.
     */
    public static nb7 ofProvider(nb7 provider) {
        z47.b(provider);
        return provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
    }

    // Double-checked locking: the wrapped provider is called at most once
    @Override
    public Object get() {
        // One volatile read for the fast path; the local is what gets returned.
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored the value between
                // the first check and taking the lock.
                obj = this.value;
                if (obj == obj2) {
                    obj = this.provider.get();
                    this.value = checkNotRecursive(this.value, obj);
                    this.provider = null;
                }
            }
        }
        return obj;
    }
}
