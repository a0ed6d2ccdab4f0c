/*
 * A cancellation signalling that pointer input was reset, created without capturing a stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class PointerInputResetException extends CancellationException {
   public PointerInputResetException() {
      super("Pointer input was reset");
   }

   @Override // java.lang.Throwable
   public Throwable fillInStackTrace() {
      setStackTrace(PointerInputKt.getEmptyStackTrace());
      return this;
   }
}
