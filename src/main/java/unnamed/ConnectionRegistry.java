/*
 * Maps long handles to HttpTransfer objects so callers can refer to a transfer by number. Handles
 * come from a synchronized counter, so concurrent adds get distinct values.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class ConnectionRegistry {
    public ConcurrentHashMap connections = new ConcurrentHashMap<>();
    public volatile int counter = 0;

    public final synchronized long nextHandle() {
        // Pre-increment makes the first handle 1, so 0 never names a connection; counter is an
        // int, so after Integer.MAX_VALUE it wraps to negative values before widening to long.
        return ++this.counter;
    }

    public long addConnection(HttpTransfer httpTransfer) {
        long handle = nextHandle();
        this.connections.put(Long.valueOf(handle), httpTransfer);
        return handle;
    }

    public HttpTransfer getConnection(long handle) {
        HttpTransfer httpTransfer = (HttpTransfer) this.connections.get(Long.valueOf(handle));
        if (httpTransfer != null) {
            return httpTransfer;
        }
        // Unknown or removed handles throw instead of returning null; call hasConnection first to
        // test.
        throw new IllegalArgumentException("connection handle not found");
    }

    public boolean hasConnection(long handle) {
        return this.connections.containsKey(Long.valueOf(handle));
    }

    public void removeConnection(long handle) {
        this.connections.remove(Long.valueOf(handle));
    }
}
