/*
 * Applies a continuation function to a finished ResultTask's result and forwards the task that the
 * function returns into the listener task. An exception from the function fails the listener task,
 * and a CancellationException cancels it. A null return fails it with a NullPointerException.
 * Otherwise the listener is attached for completion, success and cancellation of the returned
 * task.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ContinuationRunnable implements Runnable {
    public final ContinuationTaskListener task;
    public final ResultTask continuation;

    public ContinuationRunnable(ContinuationTaskListener task, ResultTask continuation) {
        this.task = task;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        ResultTask then;
        try {
            then = ContinuationTaskListener.getContinuation(task).apply(continuation.getResult());
        } catch (WrappedRuntimeException runtimeException) {
            // The wrapped cause is unwrapped when it is an Exception; any other cause keeps the
            // wrapper as the reported failure.
            if (runtimeException.getCause() instanceof Exception) {
                task.setException((Exception) runtimeException.getCause());
            } else {
                task.setException(runtimeException);
            }
            return;
        } catch (CancellationException cancellationException) {
            task.cancel();
            return;
        } catch (Exception exception) {
            task.setException(exception);
            return;
        }
        if (then == null) {
            task.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        // The direct executor delivers the returned task's outcome to the listener without a
        // further hop.
        Executor executor = ListenerExecutors.DIRECT;
        then.addCompleteListenerOn(executor, task);
        then.addSuccessListenerOn(executor, task);
        then.addCanceledListener(executor, task);
    }
}
