/*
 * A SuspendProcessor that adds a one-argument perform taking a continuation handle.
 */
package unnamed;

public interface SuspendingAction2 extends SuspendProcessor {
    Object perform(Object argument, ContinuationHandle continuation);
}
