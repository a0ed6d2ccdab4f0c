/*
 * Mutable holder pairing a timestamp with an attribute map; the map is stored and returned as
 * given, not copied.
 */
package unnamed;

import java.util.HashMap;

public class MetricsSnapshot {
    public long timestamp;
    public HashMap attributes;

    public MetricsSnapshot(long timestamp, HashMap attributes) {
        this.timestamp = timestamp;
        this.attributes = attributes;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public HashMap getAttributes() {
        return attributes;
    }
}
