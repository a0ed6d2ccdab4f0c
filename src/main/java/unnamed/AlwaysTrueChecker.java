package unnamed;

public abstract class AlwaysTrueChecker {
	/**
	 * Takes no input and has no side effects; the result never varies.
	 */
	public static final boolean alwaysTrue() {
		return true;
	}
}
