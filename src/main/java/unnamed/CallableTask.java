/*
 * Runs a Callable and stores its outcome in a SettableResult: the value on success, or the
 * exception on failure, with non-Exception throwables such as errors wrapped in a
 * RuntimeException.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask implements Runnable {
    public final SettableResult future;
    public final Callable callable;

    public CallableTask(SettableResult future, Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            Object e = this.callable.call();
            this.future.setResult(e);
        } catch (Exception e) {
            this.future.setException(e);
        } catch (Throwable t) {
            this.future.setException(new RuntimeException(t));
        }

    }
}
