package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Follows what Firebase Cloud Messaging hands the app: a new registration token, and the value of
 * each incoming message. Both are written to the push-message log.
 */
@Singleton
public class PushMessageTracker {

    @Inject
    public PushMessageTracker() {
    }

    public void onTokenChanged(String token) {
        TraceLog.of(PushMessageLogger.class).with("token:", token).log();
    }

    public void onMessage(String message) {
        TraceLog.of(PushMessageLogger.class).with("received:", message).log();
    }
}
