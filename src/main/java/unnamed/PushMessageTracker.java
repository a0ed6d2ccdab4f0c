package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Follows what Firebase Cloud Messaging hands the app: a new registration token, and the value of
 * each incoming message. Both are written to the push-message log, and handed on as the Firebase
 * channel's streams (FirebasePushChannel): the tokens (the last one too) and the messages.
 */
@Singleton
public class PushMessageTracker implements PushProviderAdapter {
    public final BehaviorSubject<String> tokens = BehaviorSubject.create();
    public final PublishSubject<String> messages = PublishSubject.create();

    @Inject
    public PushMessageTracker() {
    }

    public void onTokenChanged(String token) {
        TraceLog.of(PushMessageLogger.class).with("token:", token).log();
        tokens.onNext(token);
    }

    public void onMessage(String message) {
        TraceLog.of(PushMessageLogger.class).with("received:", message).log();
        messages.onNext(message);
    }

    @Override
    public Observable start() {
        return tokens;
    }

    @Override
    public Observable stop() {
        return messages;
    }
}
