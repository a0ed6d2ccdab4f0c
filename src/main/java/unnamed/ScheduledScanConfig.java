package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * When the scheduled scan runs: on the days of the week whose bits the mask sets (bit 0 for
 * Sunday to bit 6 for Saturday, Calendar.DAY_OF_WEEK - 1) at a minute of the day. The settings
 * keep it in its text form.
 */
public class ScheduledScanConfig {
    /** Every day at 03:00, while the TV is least likely in use. */
    public static final ScheduledScanConfig DEFAULT = new ScheduledScanConfig(0x7F, 3 * 60);

    public final int daysMask;
    public final int minuteOfDay;

    public ScheduledScanConfig(int daysMask, int minuteOfDay) {
        this.daysMask = daysMask;
        this.minuteOfDay = minuteOfDay;
    }

    public int getDaysMask() {
        return daysMask;
    }

    public int getMinuteOfDay() {
        return minuteOfDay;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("daysMask", daysMask).put("minuteOfDay", minuteOfDay).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ScheduledScanConfig fromString(String stored) {
        try {
            JSONObject json = new JSONObject(stored);
            return new ScheduledScanConfig(json.getInt("daysMask"), json.getInt("minuteOfDay"));
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a scheduled scan config: " + stored, e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScheduledScanConfig && ((ScheduledScanConfig) other).daysMask == daysMask
                && ((ScheduledScanConfig) other).minuteOfDay == minuteOfDay;
    }

    @Override
    public int hashCode() {
        return daysMask * 31 + minuteOfDay;
    }
}
