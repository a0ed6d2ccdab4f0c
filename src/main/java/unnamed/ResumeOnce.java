/*
 * A cancel handler that forwards the cancellation cause to a callback at most once. The volatile
 * _invoked flag flips from 0 to 1 through a field updater, so any cancel call after the first,
 * repeated or concurrent, does nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.Volatile;

public final class ResumeOnce extends CancelHandler {
    public static final AtomicIntegerFieldUpdater invokedUpdater;

    static {
        invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeOnce.class, "_invoked");
    }

    @Volatile
    private volatile int _invoked;

    public final Callback1 continuation;

    public ResumeOnce(Callback1 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void cancel(Throwable cause) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.continuation.invoke(cause);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Throwable fails the cast; null passes through as the cause.
        cancel((Throwable) obj);
        return Unit.INSTANCE;
    }
}
