/*
 * Holds one object, set once at construction and returned by getValue.
 */
package unnamed;

public abstract class WrappedValue extends AbstractWrapper {

    public final Object value;

    public WrappedValue(Object license) {
        value = license;
    }

    public Object getValue() {
        return value;
    }
}
