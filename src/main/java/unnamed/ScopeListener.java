package unnamed;

/**
 * Member-less listener type that CompositeListener joins.
 */
public interface ScopeListener {
}
