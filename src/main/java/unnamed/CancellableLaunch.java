/*
 * Ties a launched coroutine job to an Android CancellationSignal in both directions: cancelling
 * the signal cancels the job, and the job ending with any throwable cancels the signal.
 * launchCancellableAsync only forwards to launchCancellable.
 */
package unnamed;

import android.os.CancellationSignal;

public abstract class CancellableLaunch {
    public static final CoroutineContextElement launchCancellableAsync(CoroutineScope $this$launchCancellableAsync, CancellationSignal signal, Function2 block) {
        return launchCancellable($this$launchCancellableAsync, signal, block);
    }

    public static final CoroutineContextElement launchCancellable(CoroutineScope $this$launchCancellable_u24default, final CancellationSignal signal, Function2 block) {
        // Mask 3 marks the two null arguments as defaulted, so only the scope and block are really
        // supplied.
        final CoroutineContextElement job = BuildersKt.launch($this$launchCancellable_u24default, null, null, block, 3, null);
        // Cancels the signal when the job completes with an error
        final class CompletionHandler extends FunctionBase implements Callback1 {
            public CompletionHandler() {
                super(1);
            }

            public final void onCompletion(Throwable it) {
                // Normal completion passes null and leaves the signal alone; a cancelled job also
                // completes with a throwable, so it cancels the signal as well.
                if (it != null) {
                    signal.cancel();
                }

            }

            @Override
            public Object invoke(Object o) {
                onCompletion((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        job.invokeOnCompletion(new CompletionHandler());
        // Cancelling the signal goes through cancelJob, which cancels the job with no cause given.
        signal.setOnCancelListener(() -> {
            cancelJob(job);
        });
        return job;
    }

    public static final void cancelJob(CoroutineContextElement job) {
        CoroutineContextElement.DefaultImpls.cancel(job, null, 1, null);
    }
}
