/*
 * Exposes one shared instance through INSTANCE; the class has no state.
 */
package unnamed;

public final class DefaultInstanceHolder2 {

	public static final DefaultInstanceHolder2 INSTANCE = new DefaultInstanceHolder2();
}
