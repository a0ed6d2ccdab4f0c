/*
 * Exposes WorkManager's list of WorkInfo for a named unique work as an RxJava Single. On
 * subscription, stream asks WorkManager for the future, links its cancellation to disposal of the
 * emitter, and adds a listener that reads the future once it is done. That listener emits either
 * the list or an error. observeOn then moves delivery to the Android main thread, so subscribers
 * never see the thread that completed the future.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorkInfoStream {
   public final WorkManager workManager;
   public WorkInfoStream(WorkManager workManager) {
      super();
      Intrinsics.checkNotNullParameter(workManager, "workManager");
      this.workManager = workManager;
   }

   public static final void observeUniqueWork$cancelFuture(ListenableFuture $listenableFuture) {
      Intrinsics.checkNotNullParameter($listenableFuture, "$listenableFuture");
      // cancel(true) allows the future's running work to be interrupted; this runs when the
      // subscriber disposes.
      $listenableFuture.cancel(true);
   }

   public static final void observeUniqueWork$deliverFutureResult(WorkInfoStream this$0, ListenableFuture $listenableFuture, SingleEmitter $it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($listenableFuture, "$listenableFuture");
      Intrinsics.checkNotNullParameter($it, "$it");
      try {
         // get does not block here, because the listener runs only after the future completes. A
         // cancelled or failed lookup throws, and that exception is turned into an error.
         this$0.observeUniqueWork$emitResult((List) $listenableFuture.get(), $it);
      } catch (Exception e) {
         this$0.observeUniqueWork$emitError(e, $it);
      }
   }

   public final void observeUniqueWork$emitError(Exception error, SingleEmitter emitter) {
      // Errors are dropped when emitter.isDisposed() is true.
      if (!emitter.isDisposed()) {
         emitter.onError(error);
      }
   }

   public final void observeUniqueWork$emitResult(List workInfos, SingleEmitter emitter) {
      // A null list becomes an IllegalStateException instead of being emitted, because an RxJava
      // Single cannot succeed with null.
      if (workInfos != null) {
         emitter.onSuccess(workInfos);
      } else {
         this.observeUniqueWork$emitError(new IllegalStateException("listenable future result is null"), emitter);
      }
   }

   /**
    * Acts as a direct executor: the listener runs on the thread that completes the future, or
    * immediately if the future is already done.
    */
   public static final void observeUniqueWork$runDirectly(Runnable runnable) {
      runnable.run();
   }

   public static final void observeUniqueWork$stream(WorkInfoStream this$0, String $uniqueWorkName, SingleEmitter $this$observable) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($uniqueWorkName, "$uniqueWorkName");
      Intrinsics.checkNotNullParameter($this$observable, "it");
      ListenableFuture future = this$0.workManager.getWorkInfosForUniqueWork($uniqueWorkName);
      Intrinsics.checkNotNullExpressionValue(future, "getWorkInfosForUniqueWork(...)");
      // The cancellable is registered before the listener is added, so a disposal at any point
      // after this line cancels the future.
      $this$observable.setCancellable(() ->  {
         observeUniqueWork$cancelFuture(future);
      });
      future.addListener(() ->  {
         observeUniqueWork$deliverFutureResult(this$0, future, $this$observable);
      }, runnable -> observeUniqueWork$runDirectly(runnable));
   }

   public final Single<List<WorkInfo>> observeUniqueWork(String uniqueWorkName) {
      Intrinsics.checkNotNullParameter(uniqueWorkName, "uniqueWorkName");
      // Results and errors are observed on the AndroidSchedulers.mainThread() scheduler, not on the
      // thread that completes the future.
      Single<List<WorkInfo>> observable = Single.<List<WorkInfo>>create(emitter -> observeUniqueWork$stream(this, uniqueWorkName, emitter)).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
      return observable;
   }
}
