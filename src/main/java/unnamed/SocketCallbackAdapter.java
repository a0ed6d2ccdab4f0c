package unnamed;

/**
 * Events are dropped after disposal. Success and errors end the stream; help and failure events
 * keep it open for more.
 */
public class SocketCallbackAdapter extends AuthenticationClient.Callback {

    public final SocketPresenter presenter;
    public final EventEmitter observer;

    public SocketCallbackAdapter(SocketPresenter presenter, EventEmitter observer) {
        this.presenter = presenter;
        this.observer = observer;
    }

    @Override
    public void onSucceeded(AuthenticationClient.Result result) {
        if (!observer.isDisposed()) {
            observer.onNext(AuthEvent.SUCCEEDED);
            observer.onComplete();
        }
    }

    @Override
    public void onHelp(int errorCode, CharSequence errorMessage) {
        if (!observer.isDisposed()) {
            observer.onNext(AuthEvent.HELP);
        }
    }

    @Override
    public void onError(int errorCode, CharSequence errorMessage) {
        if (!observer.isDisposed()) {
            // Error code 1010 ends the stream with an error instead of a mapped event.
            if (errorCode == 1010) {
                observer.onError(new IllegalStateException());
            } else {
                observer.onNext(AuthEvent.fromErrorCode(errorCode));
                observer.onComplete();
            }
        }
    }

    @Override
    public void onFailed() {
        if (!observer.isDisposed()) {
            observer.onNext(AuthEvent.FAILED);
        }
    }

}
