/*
 * Reflective property reference for totalHoursAbs in TimeFields, shared through INSTANCE and
 * wrapped by the hours field in TimeFieldRanges.
 */
package unnamed;

public final class TotalHoursAbsProperty extends MutablePropertyReference1Impl {
    public static final TotalHoursAbsProperty INSTANCE = new TotalHoursAbsProperty();

    public TotalHoursAbsProperty() {
        super(TimeFields.class, "totalHoursAbs", "getTotalHoursAbs()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((TimeFields) receiver).getTotalHoursAbs();
    }

    /**
     * The value is cast to Integer, so null is stored as null and a value of another type throws
     * ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((TimeFields) receiver).setTotalHoursAbs((Integer) value);
    }
}
