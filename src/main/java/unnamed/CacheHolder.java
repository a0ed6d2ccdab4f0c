/*
 * Holds one AndroidComposeCanvas, created with the holder and returned by its getter.
 */
package unnamed;

public final class CacheHolder {
    public final AndroidComposeCanvas cache = new AndroidComposeCanvas();

    public final AndroidComposeCanvas getCache() {
        return this.cache;
    }
}
