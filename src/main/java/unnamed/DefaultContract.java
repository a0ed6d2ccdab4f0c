/*
 * Adds no members to Contract; any behavior comes from the interface itself.
 */
package unnamed;

public final class DefaultContract implements Contract {
}
