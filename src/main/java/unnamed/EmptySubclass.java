/*
 * Final subclass of BaseClass that declares no members of its own.
 */
package unnamed;

public final class EmptySubclass extends BaseClass {
}
