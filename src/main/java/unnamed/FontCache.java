/*
 * Caches font load results per key under a shared lock and calls the loader only when no cacheable
 * result is stored. Results that are not cacheable are evicted when looked up. The loader receives
 * a callback through which a later result can replace or remove the entry. The loader's direct
 * result is stored only if nothing was put for the key in the meantime.
 */
package unnamed;

public final class FontCache {
   public final LockHandle lock = LockFactory.create();
   public final LruCache cache = new LruCache(16);

   public static final LruCache getCache(FontCache fontCache) {
      return fontCache.cache;
   }

   public final LockHandle getLock() {
      return this.lock;
   }

   public final State loadFont(FontKey key, Callback1 loader) {
      synchronized (this.lock) {
         FontResult cached = (FontResult) this.cache.get(key);
         if (cached != null) {
            if (cached.isCacheable()) {
               return cached;
            }

            // A stored result that is no longer cacheable is dropped here, so the loader runs
            // again.
            this.cache.remove(key);
         }
      }

      FontResult result;
      try {
         // Lets the loader report a later (asynchronous) result back into the cache.
         final class CacheUpdater extends ArityLambda implements Callback1 {
            public CacheUpdater() {
               super(1);
            }

            public final void update(FontResult loaded) {
               LockHandle lockHandle = FontCache.this.getLock();
               FontCache fontCache = FontCache.this;
               FontKey fontKey = key;
               synchronized (lockHandle) {
                  // A late result that is not cacheable removes the key, so the next loadFont call
                  // reloads it.
                  if (loaded.isCacheable()) {
                     FontCache.getCache(fontCache).put(fontKey, loaded);
                  } else {
                     FontCache.getCache(fontCache).remove(fontKey);
                  }
               }
            }

            @Override
            public Object invoke(Object value) {
               update((FontResult) value);
               return UnitValue.INSTANCE;
            }
         }
         // The loader runs outside the lock, so other lookups can proceed while it works; any
         // exception it throws is rethrown as IllegalStateException.
         result = (FontResult) loader.invoke(new CacheUpdater());
      } catch (Exception e) {
         throw new IllegalStateException("Could not load font", e);
      }

      synchronized (this.lock) {
         // Keeps any entry the callback already stored during the load rather than overwriting it.
         if (this.cache.get(key) == null && result.isCacheable()) {
            this.cache.put(key, result);
         }
      }

      return result;
   }
}
