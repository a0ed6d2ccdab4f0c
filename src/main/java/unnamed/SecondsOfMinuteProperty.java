/*
 * Reflective property reference for secondsOfMinute in TimeFields, shared through INSTANCE and
 * wrapped by the seconds field in TimeFieldRanges.
 */
package unnamed;

public final class SecondsOfMinuteProperty extends MutablePropertyReference1Impl {
    public static final SecondsOfMinuteProperty INSTANCE = new SecondsOfMinuteProperty();

    public SecondsOfMinuteProperty() {
        super(TimeFields.class, "secondsOfMinute", "getSecondsOfMinute()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((TimeFields) receiver).getSecondsOfMinute();
    }

    /**
     * The value is cast to Integer, so null is stored as null and a value of another type throws
     * ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((TimeFields) receiver).setSecondsOfMinute((Integer) value);
    }
}
