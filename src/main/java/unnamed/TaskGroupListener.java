/*
 * Counts the outcomes of a known number of tasks and completes a single s2b once each of them has
 * reported. The success, failure and cancel callbacks each update their counter under one shared
 * lock and then check whether the total has reached taskCount. At that point a failure outranks a
 * cancellation, and a cancellation outranks success.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class TaskGroupListener implements rqa {
   public final int taskCount;
   public final s2b completion;
   public final Object lock;
   public int succeededCount;
   public int failedCount;
   public int canceledCount;
   public Exception firstException;
   public boolean hasCanceled;
   public TaskGroupListener(int taskCount, s2b completion) {
      super();
      this.taskCount = taskCount;
      this.completion = completion;
      this.lock = new Object();
   }

   private final void checkCompletion() {
      if (this.succeededCount + this.failedCount + this.canceledCount == this.taskCount) {
         if (this.firstException != null) {
            // For example, 2 failures out of 5 tasks give the message 2 out of 5 underlying tasks
            // failed.
            this.completion.r(new ExecutionException(this.failedCount + " out of " + this.taskCount + " underlying tasks failed", this.firstException));
         } else if (this.hasCanceled) {
            this.completion.t();
         } else {
            this.completion.s(null);
         }

      }
   }

   @Override
   public final void d(Object result) {
      synchronized (this.lock) {
         this.succeededCount++;
         this.checkCompletion();
      }
   }

   @Override
   public final void c(Exception exception) {
      synchronized (this.lock) {
         this.failedCount++;
         // The stored exception is replaced on every failure, so the one passed to completion
         // comes from the last failure reported.
         this.firstException = exception;
         this.checkCompletion();
      }
   }

   @Override
   public final void a() {
      synchronized (this.lock) {
         this.canceledCount++;
         this.hasCanceled = true;
         this.checkCompletion();
      }
   }
}
