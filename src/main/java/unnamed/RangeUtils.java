package unnamed;

public abstract class RangeUtils {

	/**
	 * Shared policy, created once when the class loads.
	 */
	public static final RangePolicy defaultInstance = new DefaultRangePolicy();

	public static final boolean checkRange(int major, int minor, int patch) {
		return AppVersion.MIN.isLessThan(major, minor, patch);
	}
}
