/*
 * Exposes push-provider streams gated on user consent and keeps the latest token in settings. The
 * constructor builds two shared streams from observeConsent. tokenStream follows the provider's
 * start observable. pushStream follows its stop observable, pairs each value with the provider id
 * and drops values equal to the stored registration. Because of switchMap, each consent change
 * drops the previous inner stream, and false consent gives no items. parsedMessages and
 * getMainThreadTokens deliver these streams on the main scheduler.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

public final class PushTokenRepository implements BrowserConfigurationsProvider {
    public final ProviderBoundComponent provider;
    public final ConfigSource settings;
    public final Observable tokenStream;
    public final Observable pushStream;

    public PushTokenRepository(ProviderBoundComponent provider, UserConsentModule consentModule, ConfigSource settings) {
        this.provider = provider;
        this.settings = settings;

        Observable consentBasedTokenStream = consentModule.observeConsent()
                .switchMap(consent -> startStreamFor((Boolean) consent))
                .doOnNext(message -> logRawMessage((String) message))
                .share();
        tokenStream = consentBasedTokenStream;

        Observable consentBasedPushStream = consentModule.observeConsent()
                .switchMap(consent -> stopStreamFor((Boolean) consent))
                .doOnNext(message -> logToken((String) message))
                .map(it -> new PushMessageRegistration((String) it, provider.getProviderId()))
                .filter(it -> !it.equals(getStoredRegistration()))
                .share();
        pushStream = consentBasedPushStream;

        // Subscribed here so tokens are persisted from construction on, even with no other
        // subscriber; later subscribers join the shared stream and see only later items.
        pushStream.subscribe(it -> persistToken((PushMessageRegistration) it));
    }

    public final Observable startStreamFor(boolean consent) {
        return consent ? provider.getStartObservable() : Observable.empty();
    }

    public final Observable stopStreamFor(boolean consent) {
        return consent ? provider.getStopObservable() : Observable.empty();
    }

    public final void logRawMessage(String msg) {
        TraceLog.of(PushMessageLogger.class)
                .with("rawMessage:", msg)
                .log();
    }

    public final void logToken(String token) {
        TraceLog.of(PushMessageLogger.class)
                .with("token:", token)
                .log();
    }

    public final void persistToken(PushMessageRegistration token) {
        settings.put(PreferenceKeys.PUSH_TOKEN, token.getToken());
    }

    public final PushMessageRegistration getStoredRegistration() {
        String token = (String) settings.get(PreferenceKeys.PUSH_TOKEN);
        return new PushMessageRegistration(token, provider.getProviderId());
    }

    /** @return new observable of parsed messages based on the given {@link PushMessageParser} */
    public final Observable parsedMessages(final PushMessageParser pushMessageParser) {
        // switchMap drops the previous inner observable when a new message arrives, but each inner
        // one is empty or emits a single item, so no payload is cut off.
        Observable parsedMessages = tokenStream
                .map(new ParseMapper(pushMessageParser))
                .switchMap(MessageToObservable.INSTANCE)
                .observeOn(AppSchedulers.main());
        return parsedMessages;
    }

    public final Observable getMainThreadTokens() {
        Observable parsedMessages = pushStream
                .observeOn(AppSchedulers.main());
        return parsedMessages;
    }
}
