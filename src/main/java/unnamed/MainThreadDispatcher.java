/*
 * Builds a new HandlerDispatcher bound to whichever thread calls it.
 */
package unnamed;

public abstract class MainThreadDispatcher {
  public static final DispatcherHandle mainDispatcher() {
    return new HandlerDispatcher(Thread.currentThread());
  }
}
