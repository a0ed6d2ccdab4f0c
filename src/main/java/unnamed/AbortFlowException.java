/*
 * A CancellationException with a fixed message that keeps the object given to its constructor; its
 * fillInStackTrace override leaves an empty trace, so each construction skips stack capture.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
  public final transient t93 collector;

  public AbortFlowException(t93 collector) {
    super("Flow was aborted, no more elements needed");
    this.collector = collector;
  }

  // The stack trace is never captured.
  @Override
  public Throwable fillInStackTrace() {
    this.setStackTrace(new StackTraceElement[0]);
    return this;
  }
}
