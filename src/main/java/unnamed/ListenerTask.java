/*
 * Runnable that delivers its Task to the host dispatcher's current listener, holding the host's
 * lock during both the check and the call. If no listener is set, the task is dropped.
 */
package unnamed;

public final class ListenerTask implements Runnable {

	public final ExecutorListenerDispatcher host;

	public final Task listener;

	public ListenerTask(ExecutorListenerDispatcher host, Task listener) {
		super();

		this.host = host;
		this.listener = listener;
	}

	@Override
	final public void run() {
		synchronized (ExecutorListenerDispatcher.getLock(host)) {
			if (ExecutorListenerDispatcher.getListener(host) != null) {
				ExecutorListenerDispatcher.getListener(host).onEvent(listener);
			}
		}
	}
}
