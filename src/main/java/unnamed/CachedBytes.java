package unnamed;

import java.lang.ref.WeakReference;

public abstract class CachedBytes extends GoogleCertificateMatcher {

    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);

    public WeakReference<byte[]> cache = EMPTY_REF;

    public CachedBytes(byte[] bytes) {
        super(bytes);
    }

    public abstract byte[] computeBytes();

    /**
     * The weak reference lets the array be collected. The next call recomputes it under the lock,
     * and callers share the same array meanwhile.
     */
    @Override
    public final byte[] getCertificateBytes() {
        synchronized (this) {
            byte[] bytes = cache.get();
            if (bytes == null) {
                bytes = computeBytes();
                cache = new WeakReference<>(bytes);
            }
            return bytes;
        }
    }
}
