/*
 * An untyped three-argument function: invoke takes three Objects and returns one.
 */
package unnamed;

public interface TriFunction {
	Object invoke(Object first, Object second, Object third);
}
