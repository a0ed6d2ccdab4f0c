package unnamed;

/**
 * Tells whether a value matches.
 */
public interface ValuePredicate {
    boolean test(Object value);
}
