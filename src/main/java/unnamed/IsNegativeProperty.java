/*
 * Reflective property reference to the isNegative flag of TimeFields, shared through INSTANCE; get
 * and set cast the receiver and the value.
 */
package unnamed;

public final class IsNegativeProperty extends MutablePropertyReference1Impl {
    public static final IsNegativeProperty INSTANCE = new IsNegativeProperty();

    public IsNegativeProperty() {
        super(TimeFields.class, "isNegative", "isNegative()Ljava/lang/Boolean;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((TimeFields) receiver).isNegative();
    }

    /**
     * A null value passes the Boolean cast, while a value of another type throws
     * ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((TimeFields) receiver).setNegative((Boolean) value);
    }
}
