/*
 * Lazily fills a map from a Provider on first use and then keeps it. snapshot returns a copy of
 * that map, and putValue adds non-null pairs to it; both are synchronized.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

public class CachedProperties {
    public Provider cacheProvider;
    public Map cache;

    public CachedProperties(Provider cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public synchronized Map snapshot() {
        return new HashMap(getCache());
    }

    public final Map getCache() {
        // The provider is called only while cache is null, so later calls reuse the same map.
        if (cache == null) {
            cache = (Map) loadFromProvider();
        }


        return cache;
    }

    public final Map loadFromProvider() {
        return (Map) cacheProvider.get();
    }

    public synchronized void putValue(String key, String value) {
        // A null key or value is logged as an error and dropped, and the map is left unchanged.
        if (key == null || value == null) {
            Logger3.get().with(key, value).error("3d892a7845570ea39050a63fb80458709e860beee076583fae6469af7f4f0157");
            return;
        }
        getCache().put(key, value);
    }
}
