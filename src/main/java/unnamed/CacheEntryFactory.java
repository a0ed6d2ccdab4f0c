/*
 * Zero-argument function creating a new ParametrizedCacheEntry per call; ComputeCache uses it as a
 * holder's initializer.
 */
package unnamed;

public final class CacheEntryFactory extends Lambda implements Function0 {
    public CacheEntryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ParametrizedCacheEntry();
    }
}
