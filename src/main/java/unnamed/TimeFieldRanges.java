/*
 * Defines the allowed ranges for the hours, minutes and seconds fields of TimeFields, each bound
 * to its property through a PropertyAdapter; all three share one ZeroDurationValidator instance.
 */
package unnamed;

/**
 * Time fields validation ranges are defined here.
 */
public final class TimeFieldRanges {
	public static final TimeFieldRanges INSTANCE = new TimeFieldRanges();

	public static final ZeroDurationValidator ZERO_VALIDATOR = new ZeroDurationValidator();

	/**
	 * Total hours run from 0 to 18, while minutes and seconds below run from 0 to 59.
	 */
	public static final RangeField TOTAL_HOURS_FIELD = new RangeField(
			new PropertyAdapter(TotalHoursAbsProperty.INSTANCE),
			0,
			18,
			null,
			0,
			ZERO_VALIDATOR,
			8,
			null);

	public static final RangeField MINUTES_FIELD = new RangeField(
			new PropertyAdapter(MinutesOfHourProperty.INSTANCE),
			0,
			59,
			null,
			0,
			ZERO_VALIDATOR,
			8,
			null);

	public static final RangeField SECONDS_FIELD = new RangeField(
			new PropertyAdapter(SecondsOfMinuteProperty.INSTANCE),
			0,
			59,
			null,
			0,
			ZERO_VALIDATOR,
			8,
			null);

	public final RangeField getHoursField() {
		return TOTAL_HOURS_FIELD;
	}

	public final RangeField getMinutesField() {
		return MINUTES_FIELD;
	}

	public final RangeField getSecondsField() {
		return SECONDS_FIELD;
	}
}
