/*
 * Combines DataListener, ScopeListener and Callback into one type and adds no members of its own.
 */
package unnamed;

public interface CompositeListener extends DataListener, ScopeListener, Callback {
}
