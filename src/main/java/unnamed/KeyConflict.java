/*
 * Holds a key and its two clashing values. It builds an IllegalArgumentException such as "Multiple
 * entries with same key: a=1 and a=2".
 */
package unnamed;

public final class KeyConflict {
    public final Object key;
    public final Object oldValue;
    public final Object newValue;

    public KeyConflict(Object key, Object oldValue, Object newValue) {
        this.key = key;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public final IllegalArgumentException duplicateKeyException() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.oldValue + " and " + this.key + "=" + this.newValue);
    }
}
