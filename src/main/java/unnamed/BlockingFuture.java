/*
 * Latch-based holder that lets a caller block until a completion signal arrives, then read a
 * stored value or rethrow a stored error. The latch starts at 1 and onComplete releases it.
 * dispose marks the object and cancels any upstream Disposable registered through setDisposable.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingFuture extends CountDownLatch
        implements CompletionObserver, Disposable {

    public volatile boolean disposed;

    public Object value;

    public Throwable error;

    public Disposable s;

    public BlockingFuture() {
        super(1);
    }

    @Override
    public final void dispose() {
        disposed = true;
        Disposable d = s;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    public final Object blockingGet() {
        if (getCount() != 0) {
            try {
                // BlockingGuard is checked before waiting; on interrupt the upstream is disposed
                // and the interruption is rethrown wrapped by ExceptionHelper.
                BlockingGuard.assertNotBlocking();
                await();
            } catch (InterruptedException ex) {
                dispose();
                throw ExceptionHelper.wrap(ex);
            }
        }

        Throwable e = error;
        if (e != null) {
            throw ExceptionHelper.wrap(e);
        }
        return value;
    }

    @Override
    public final void setDisposable(Disposable d) {
        s = d;
        // If dispose ran before the upstream arrived, the new Disposable is disposed at once so it
        // is not left running.
        if (disposed) {
            d.dispose();
        }
    }
}
