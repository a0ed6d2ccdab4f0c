package unnamed;

import java.util.List;

public final class WorkInfoStream {
   public final pga workManager;
   public WorkInfoStream(pga workManager) {
      super();
      bl4.f(workManager, "workManager");
      this.workManager = workManager;
   }

   public static final void observeUniqueWork$cancelFuture(y85 $listenableFuture) {
      bl4.f($listenableFuture, "$listenableFuture");
      $listenableFuture.cancel(true);
   }

   public static final void observeUniqueWork$deliverFutureResult(WorkInfoStream this$0, y85 $listenableFuture, mo8 $it) {
      bl4.f(this$0, "this$0");
      bl4.f($listenableFuture, "$listenableFuture");
      bl4.f($it, "$it");
      try {
         // Any exception from get, including one caused by cancellation, becomes an error
         // emission.
         this$0.observeUniqueWork$emitResult((List) $listenableFuture.get(), $it);
      } catch (Exception e) {
         this$0.observeUniqueWork$emitError(e, $it);
      }
   }

   public final void observeUniqueWork$emitError(Exception error, mo8 emitter) {
      // Errors are dropped when emitter.e() is true.
      if (!emitter.e()) {
         emitter.a(error);
      }
   }

   public final void observeUniqueWork$emitResult(List workInfos, mo8 emitter) {
      // A null list is reported as an error rather than emitted.
      if (workInfos != null) {
         emitter.d(workInfos);
      } else {
         this.observeUniqueWork$emitError(new IllegalStateException("listenable future result is null"), emitter);
      }
   }

   public static final void observeUniqueWork$runDirectly(Runnable runnable) {
      runnable.run();
   }

   public static final void observeUniqueWork$stream(WorkInfoStream this$0, String $uniqueWorkName, mo8 $this$observable) {
      bl4.f(this$0, "this$0");
      bl4.f($uniqueWorkName, "$uniqueWorkName");
      bl4.f($this$observable, "it");
      y85 future = this$0.workManager.i($uniqueWorkName);
      bl4.e(future, "getWorkInfosForUniqueWork(...)");
      // Disposing the stream cancels the pending future, interrupting it if it is running.
      $this$observable.f(() ->  {
         observeUniqueWork$cancelFuture(future);
      });
      // The executor runs the listener inline, on whichever thread completes the future.
      future.a(() ->  {
         observeUniqueWork$deliverFutureResult(this$0, future, $this$observable);
      }, runnable -> observeUniqueWork$runDirectly(runnable));
   }

   public final ao8 observeUniqueWork(String uniqueWorkName) {
      bl4.f(uniqueWorkName, "uniqueWorkName");
      // Results and errors are observed on the pl.c() scheduler, not on the thread that completes
      // the future.
      ao8 observable = ao8.i(emitter -> observeUniqueWork$stream(this, uniqueWorkName, emitter)).A(pl.c());
      bl4.e(observable, "observeOn(...)");
      return observable;
   }
}
