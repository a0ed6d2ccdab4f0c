/*
 * Extends ModifierNodeProvider with a getter that returns an untyped value.
 */
package unnamed;

public interface ValueProvider2 extends ModifierNodeProvider {
    Object getValue();
}
