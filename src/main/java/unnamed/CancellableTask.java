/*
 * Contract for a cancellable job that yields an okhttp3 Response, accepts listeners and reports
 * completion.
 */
package unnamed;

public interface CancellableTask extends Cloneable
{
	public abstract okhttp3.Response getResultFuture();

	public abstract void addListener(TaskListener listener);

	public abstract void cancel();

	public abstract boolean isDone();
}
