/*
 * Turns fingerprint authentication callbacks into events on an RxJava emitter, ignoring every
 * callback once the subscriber has disposed. Success and most errors emit one final event and
 * complete; help and failed attempts emit without completing, so further callbacks can follow.
 */
package unnamed;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class SocketCallbackAdapter extends FingerprintManagerCompat.AuthenticationCallback {

    public final SocketPresenter presenter;
    public final ObservableEmitter observer;

    public SocketCallbackAdapter(SocketPresenter presenter, ObservableEmitter observer) {
        this.presenter = presenter;
        this.observer = observer;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        if (!observer.isDisposed()) {
            observer.onNext(AuthEvent.SUCCEEDED);
            observer.onComplete();
        }
    }

    @Override
    public void onAuthenticationHelp(int errorCode, CharSequence errorMessage) {
        if (!observer.isDisposed()) {
            observer.onNext(AuthEvent.HELP);
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errorMessage) {
        if (!observer.isDisposed()) {
            // Error code 1010 ends the stream with an IllegalStateException instead of an event;
            // every other code is mapped through AuthEvent.fromErrorCode and then completes the
            // stream.
            if (errorCode == 1010) {
                observer.onError(new IllegalStateException());
            } else {
                observer.onNext(AuthEvent.fromErrorCode(errorCode));
                observer.onComplete();
            }
        }
    }

    @Override
    public void onAuthenticationFailed() {
        if (!observer.isDisposed()) {
            observer.onNext(AuthEvent.FAILED);
        }
    }

}
