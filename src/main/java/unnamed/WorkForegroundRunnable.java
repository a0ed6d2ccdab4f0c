/*
 * Resolves future according to the work spec and the platform level. When the spec is not
 * expedited or the SDK is 31 or above, run passes null to future.p and does nothing more.
 * Otherwise run creates innerFuture, queues resolveFuture on the executor from taskExecutor.b(),
 * and registers a follow-up task through innerFuture.a on that same executor. The follow-up reads
 * the ForegroundInfo from innerFuture and passes notificationController.updateNotification's
 * result to future.r. It hands any Throwable to future.q.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Updates the foreground notification of an expedited worker on API levels below 31.
 */
public class WorkForegroundRunnable implements Runnable {
    public static final String TAG = Logger.i("WorkForegroundRunnable");

    /**
     * Outcome of run, returned by getFuture; resolveFuture and the follow-up task both check
     * whether it was cancelled before doing work.
     */
    public final SettableFuture future = SettableFuture.t();

    public final Context context;
    public final WorkSpec workSpec;
    public final androidx.work.c workerParams;
    public final NotificationController notificationController;
    public final TaskExecutor taskExecutor;

    public WorkForegroundRunnable(
            Context context,
            WorkSpec spec,
            androidx.work.c workerParams,
            NotificationController notificationController,
            TaskExecutor taskExecutor) {

        this.context = context;
        this.workSpec = spec;
        this.workerParams = workerParams;
        this.notificationController = notificationController;
        this.taskExecutor = taskExecutor;
    }

    public ListenableFuture getFuture() {
        return future;
    }

    /**
     * If future was cancelled, this cancels innerFuture with true as the interrupt flag; otherwise
     * it passes workerParams.d() to innerFuture.r.
     */
    public final void resolveFuture(SettableFuture innerFuture) {
        if (!future.isCancelled()) {
            innerFuture.r(workerParams.d());
        } else {
            // Propagate the cancellation to the inner future.
            innerFuture.cancel(true);
        }
    }

    @Override
    public void run() {
        if (!workSpec.expedited || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Not expedited, or API 31 and above: complete without updating the notification.
            future.p(null);
        } else {
            // A new inner future for each run call, filled by resolveFuture and read by the
            // follow-up task registered below.
            final SettableFuture innerFuture = SettableFuture.t();
            taskExecutor.b().execute(() -> resolveFuture(innerFuture));
            innerFuture.a(new Runnable() {
                @Override
                public void run() {
                    // Once future is cancelled, returning here skips reading innerFuture and
                    // updating the notification.
                    if (future.isCancelled()) {
                        return;
                    }

                    try {
                        ForegroundInfo foregroundInfo = (ForegroundInfo) innerFuture.get();
                        // A null ForegroundInfo for an expedited spec is turned into an error,
                        // which reaches future through the catch below.
                        if (foregroundInfo == null) {
                            throw new IllegalStateException(
                                    "Worker was marked important ("
                                            + workSpec.workerClassName
                                            + ") but did not provide ForegroundInfo");
                        }

                        Logger.e().a(TAG, "Updating notification for "
                                + workSpec.workerClassName);

                        future.r(notificationController.updateNotification(
                                context,
                                workerParams.e(),
                                foregroundInfo));
                    } catch (Throwable throwable) {
                        // Every failure in the block, including the IllegalStateException above
                        // and exceptions from get or updateNotification, goes to future.q instead
                        // of escaping the executor task.
                        future.q(throwable);
                    }
                }
            }, taskExecutor.b());
        }
    }
}
