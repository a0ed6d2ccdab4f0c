/*
 * A mutable box for one object. The value may be null, and access is unsynchronized.
 */
package unnamed;

public final class ValueHolder2 {
    public Object value;

    public ValueHolder2(Object obj) {
        this.value = obj;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object obj) {
        this.value = obj;
    }
}
