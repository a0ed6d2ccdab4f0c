// Stand-in for androidx.work:work-rxjava3 (not served): RxWorker over ListenableWorker, its Single<Result> turned into the future.
package androidx.work.rxjava3;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A worker whose work is a {@link Single}: it is subscribed on {@link #getBackgroundScheduler()}
 * when the work starts, and disposed when the work is stopped or its future cancelled.
 */
public abstract class RxWorker extends ListenableWorker {
    private Disposable running;

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /** The work; its success value is the worker's result. */
    @NonNull
    public abstract Single<ListenableWorker.Result> createWork();

    /** Where {@link #createWork()} is subscribed: the worker's background executor. */
    @NonNull
    protected Scheduler getBackgroundScheduler() {
        return Schedulers.from(getBackgroundExecutor());
    }

    @NonNull
    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            Disposable disposable = createWork()
                    .subscribeOn(getBackgroundScheduler())
                    .subscribe(completer::set, completer::setException);
            running = disposable;
            completer.addCancellationListener(disposable::dispose, Runnable::run);
            return "RxWorker " + getId();
        });
    }

    @Override
    public void onStopped() {
        Disposable disposable = running;
        if (disposable != null) {
            disposable.dispose();
        }
        super.onStopped();
    }
}
