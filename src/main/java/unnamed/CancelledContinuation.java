/*
 * Records a continuation as cancelled, carrying either the given cause or a new
 * CancellationException, and lets exactly one caller claim its resume.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.Volatile;

public final class CancelledContinuation extends y71 {
   @Volatile
   private volatile int _resumed = 0;
   public static final AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");
   public CancelledContinuation(kj1 continuation, Throwable cause, boolean handled) {
      super(cause != null ? cause : new CancellationException("Continuation " + continuation + " was cancelled normally"), handled);
   }

   /**
    * The compare-and-set from 0 to 1 succeeds only for the first caller; every later call returns
    * false.
    */
   public final boolean markResumed() {
      return updater.compareAndSet(this, 0, 1);
   }
}
