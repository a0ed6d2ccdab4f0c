/*
 * Cache key made of width, height and image config. create builds a Resource from those three
 * values and ignores the request options.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey implements Keyed {

    public final int width;

    public final int height;

    public final ImageConfig bitmapConfig;

    public CacheKey(int width, int height, ImageConfig bitmapConfig) {
        this.width = width;
        this.height = height;
        this.bitmapConfig = bitmapConfig;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) obj;
        return other.width == this.width && other.height == this.height && Intrinsics.areEqual(other.bitmapConfig, this.bitmapConfig);
    }

    @Override
    public Resource create(RequestOptions requestOptions) {
        return new Resource(this.width, this.height, this.bitmapConfig);
    }

    @Override
    public int hashCode() {
        // Example: width 2, height 3 and a config hash of 5 give (2*31 + 5)*31 + 3 = 2080.
        return (((this.width * 31) + this.bitmapConfig.hashCode()) * 31) + this.height;
    }
}
