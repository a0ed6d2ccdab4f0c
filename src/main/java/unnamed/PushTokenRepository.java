package unnamed;

public final class PushTokenRepository implements BrowserConfigurationsProvider {
    public final ProviderBoundComponent provider;
    public final ConfigSource settings;
    public final EventStream tokenStream;
    public final EventStream pushStream;

    public PushTokenRepository(ProviderBoundComponent provider, UserConsentModule consentModule, ConfigSource settings) {
        this.provider = provider;
        this.settings = settings;

        EventStream consentBasedTokenStream = consentModule.observeConsent()
                .switchMap(consent -> startStreamFor((Boolean) consent))
                .doOnNext(message -> logRawMessage((String) message))
                .share();
        tokenStream = consentBasedTokenStream;

        EventStream consentBasedPushStream = consentModule.observeConsent()
                .switchMap(consent -> stopStreamFor((Boolean) consent))
                .doOnNext(message -> logToken((String) message))
                .map(it -> new PushMessageRegistration((String) it, provider.getProviderId()))
                .filter(it -> !it.equals(getStoredRegistration()))
                .share();
        pushStream = consentBasedPushStream;

        pushStream.subscribe(it -> persistToken((PushMessageRegistration) it));
    }

    public final EventStream startStreamFor(boolean consent) {
        return consent ? provider.getStartObservable() : EventStream.empty();
    }

    public final EventStream stopStreamFor(boolean consent) {
        return consent ? provider.getStopObservable() : EventStream.empty();
    }

    public final void logRawMessage(String msg) {
        DebugLog.of(PushMessageLogger.class)
                .param("rawMessage:", msg)
                .write();
    }

    public final void logToken(String token) {
        DebugLog.of(PushMessageLogger.class)
                .param("token:", token)
                .write();
    }

    public final void persistToken(PushMessageRegistration token) {
        settings.put(PreferenceKeys.PUSH_TOKEN, token.getToken());
    }

    public final PushMessageRegistration getStoredRegistration() {
        String token = (String) settings.get(PreferenceKeys.PUSH_TOKEN);
        return new PushMessageRegistration(token, provider.getProviderId());
    }

    /** @return new observable of parsed messages based on the given {@link PushMessageParser} */
    public final EventStream parsedMessages(final PushMessageParser pushMessageParser) {
        EventStream parsedMessages = tokenStream
                .map(new ParseMapper(pushMessageParser))
                .switchMap(MessageToObservable.INSTANCE)
                .observeOn(AppSchedulers.main());
        return parsedMessages;
    }

    public final EventStream getMainThreadTokens() {
        EventStream parsedMessages = pushStream
                .observeOn(AppSchedulers.main());
        return parsedMessages;
    }
}
