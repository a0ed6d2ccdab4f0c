/*
 * Helpers that run a suspend block under an execution context, and that wrap a flow collector so
 * it is bound to a context.
 */
package unnamed;

public abstract class FlowContextKt {
    public static final FlowEmitter asSafeFlow(FlowEmitter flowCollector, ExecContext context) {
        return wrapFlowIfNeeded(flowCollector, context);
    }

    public static final Object withThreadContext(ExecContext context, Object value, Object countOrElement, SuspendBlock block, ResumeHandle continuation) {
        // The thread context is switched before the block runs and restored in finally, so the
        // previous value comes back even when the block throws.
        Object previous = ThreadContextOps.update(context, countOrElement);
        Object result;
        try {
            StackFrameResume frame = new StackFrameResume(continuation, context);
            result = ((SuspendBlock) FunctionCasts.checkArity(block, 2)).invoke(value, frame);
        } finally {
            ThreadContextOps.restore(context, previous);
        }
        // When the block suspends, the probe is told about the continuation, and then the
        // suspension marker is returned unchanged.
        if (result == SuspendMarkers.getCOROUTINE_SUSPENDED()) {
            SuspendProbes.probeSuspended(continuation);
        }
        return result;
    }

    public static Object withThreadContext$default(ExecContext context, Object obj, Object obj2, SuspendBlock block, ResumeHandle continuation, int i, Object obj3) {
        // Bit 4 of the mask marks countOrElement as defaulted. In that case it is computed from
        // the context's element count.
        if ((i & 4) != 0) {
            obj2 = ThreadContextOps.countElements(context);
        }
        return withThreadContext(context, obj, obj2, block, continuation);
    }

    public static final FlowEmitter wrapFlowIfNeeded(FlowEmitter flowCollector, ExecContext context) {
        // A SuspendingCollector or NoOpCollector is returned as it is. Any other collector is
        // wrapped in a ContextCollector bound to the context.
        if (!(flowCollector instanceof SuspendingCollector ? true : flowCollector instanceof NoOpCollector)) {
            return new ContextCollector(flowCollector, context);
        }
        return flowCollector;
    }
}
