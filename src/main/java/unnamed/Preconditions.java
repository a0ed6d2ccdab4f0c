package unnamed;

/**
 * Static methods that throw {@link IllegalArgumentException} or {@link IllegalStateException} with the given message.
 */
public abstract class Preconditions {
	
	/**
	 * Declared void but never returns normally, so callers still need their own return or throw
	 * after the call.
	 */
	public static final void failArgument(String cause) {
		throw new IllegalArgumentException(cause);
	}
	
	public static final void failState(String cause) {
		throw new IllegalStateException(cause);
	}
}
