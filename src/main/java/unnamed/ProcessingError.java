package unnamed;

/**
 * Extends Error, not Exception, so catch (Exception) blocks do not intercept it.
 */
public class ProcessingError extends Error {

	public ProcessingError(String s) {
		super(s);
	}
}
