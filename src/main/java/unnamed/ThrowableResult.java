package unnamed;

/**
 * TimerSource that passes the stored Throwable and each subscribing observer to
 * ImmediateErrors.signal on every subscribe call.
 */
public final class ThrowableResult extends TimerSource {
    public final Throwable throwable;

    public ThrowableResult(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public void subscribe(CompletionObserver completionObserver) {
        ImmediateErrors.signal(throwable, completionObserver);
    }
}
