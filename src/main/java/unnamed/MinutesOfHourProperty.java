/*
 * Reflective property reference for minutesOfHour in TimeFields, shared through INSTANCE and
 * wrapped by the minutes field in TimeFieldRanges.
 */
package unnamed;

public final class MinutesOfHourProperty extends MutablePropertyReference1Impl {
    public static final MinutesOfHourProperty INSTANCE = new MinutesOfHourProperty();

    public MinutesOfHourProperty() {
        super(TimeFields.class, "minutesOfHour", "getMinutesOfHour()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((TimeFields) receiver).getMinutesOfHour();
    }

    /**
     * The value is cast to Integer, so null is stored as null and a value of another type throws
     * ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((TimeFields) receiver).setMinutesOfHour((Integer) value);
    }
}
