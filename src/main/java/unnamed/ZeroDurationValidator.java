/*
 * A validator that reports whether a TimeFields value is a zero duration, meaning its hours,
 * minutes and seconds are all zero.
 */
package unnamed;

public final class ZeroDurationValidator implements Validator {

    /**
     * Adapts the isNegative property; invoke does not read it.
     */
    public final PropertyAdapter property = new PropertyAdapter(IsNegativeProperty.INSTANCE);

    @Override
    public boolean invoke(Object obj) {
        // A receiver that is not a TimeFields throws ClassCastException here.
        return invoke((TimeFields) obj);
    }

    @Override
    public PropertyAdapter getProperty() {
        return property;
    }

    // Whether all time fields are set to 0
    public boolean invoke(TimeFields obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        Integer totalHoursAbs = obj.getTotalHoursAbs();
        boolean allZero = false;
        // Null counts as 0: hours null, minutes 0 and seconds 5 give false, while all three null
        // give true.
        if ((totalHoursAbs != null ? totalHoursAbs.intValue() : 0) == 0) {
            Integer minutesOfHour = obj.getMinutesOfHour();
            if ((minutesOfHour != null ? minutesOfHour.intValue() : 0) == 0) {
                Integer secondsOfMinute = obj.getSecondsOfMinute();
                if ((secondsOfMinute != null ? secondsOfMinute.intValue() : 0) == 0) {
                    allZero = true;
                }
            }
        }
        return allZero;
    }
}
