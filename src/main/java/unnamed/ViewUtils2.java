/*
 * Helpers for cancellable tasks: one disposes a resource when a task is cancelled, the other gets
 * a CancellableTaskImpl for a continuation and reuses a claimed one when it can.
 */
package unnamed;

public abstract class ViewUtils2 {
    public static final void attachListener(CancellableTask task, DisposableResource resource) {
        task.invokeOnCancellation(new DisposeOnCancelHandler(resource));
    }

    public static final CancellableTaskImpl resolveState(Continuation continuation) {
        CancellableTaskImpl claimed;
        if (!(continuation instanceof ReusableContinuation)) {
            return new CancellableTaskImpl(continuation, 1);
        }
        ReusableContinuation reusable = (ReusableContinuation) continuation;
        // a claimed instance is reused only if its state can be reset
        if ((claimed = reusable.claimReusableContinuation()) == null || !claimed.resetStateReusable()) {
            claimed = null;
        }
        return claimed != null ? claimed : new CancellableTaskImpl(continuation, 2);
    }
}
