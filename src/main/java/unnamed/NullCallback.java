package unnamed;

/**
 * Adds nothing to Callback; being final and concrete, it compiles only while Callback leaves no
 * method abstract.
 */
public final class NullCallback implements Callback {
}
