/*
 * Presents a long value as a boxed generic value. getValue boxes getTimeMillis. setValue converts
 * any Number with longValue (2.9 becomes 2) and passes the result through setRaw to setLongValue.
 */
package unnamed;

public interface LongProperty extends TimedSource, MutableValueHolder {
    @Override
    default Long getValue() {
        return Long.valueOf(getTimeMillis());
    }

    @Override
    long getTimeMillis();

    void setLongValue(long value);

    default void setRaw(long value) {
        setLongValue(value);
    }

    @Override
    default void setValue(Object value) {
        setRaw(((Number) value).longValue());
    }
}
