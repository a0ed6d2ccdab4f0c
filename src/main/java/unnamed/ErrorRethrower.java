/*
 * Rethrows the exception unless its collector is the same object as owner.
 */
package unnamed;

public abstract class ErrorRethrower {
    public static final void rethrowUnless(AbortFlowException $this$rethrowUnless, FlowCollector2 owner) {
        if ($this$rethrowUnless.collector != owner) {
            throw $this$rethrowUnless;
        }
    }
}
