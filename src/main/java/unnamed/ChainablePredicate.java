/*
 * A predicate over any object that can be chained with another by logical or, where the second
 * predicate is tested only when the first fails.
 */
package unnamed;

import java.util.Objects;

public interface ChainablePredicate {
    default public boolean testOr(ChainablePredicate chainablePredicate, Object value) {
        return this.test(value) || chainablePredicate.test(value);
    }

    public default ChainablePredicate or(ChainablePredicate chainablePredicate) {
        // The other predicate is checked when the chain is built, so a null fails here rather than
        // at test time.
        Objects.requireNonNull(chainablePredicate);
        return object -> this.testOr(chainablePredicate, object);
    }

    public boolean test(Object value);
}
