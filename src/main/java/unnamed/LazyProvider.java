/*
 * Wraps a Provider2 so that its get runs at most once; the first result, null included, is cached
 * and returned on every later call.
 */
package unnamed;

/**
 * Provide instance on demand and cache it for further usages
 */
public class LazyProvider implements Provider2 {

    public volatile Object value = UNINITIALIZED;
    public volatile Provider2 provider;
    public static final Object UNINITIALIZED = new Object();

    public LazyProvider(Provider2 initialProvider) {
        this.provider = initialProvider;
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            // Double-checked locking: the volatile field lets the cached value be read without the
            // lock, and the re-check inside it stops two threads from both calling the provider.
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    value = result = provider.get();
                    provider = null;
                }
            }
        }
        return result;
    }
}
