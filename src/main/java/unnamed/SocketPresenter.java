package unnamed;

/**
 * Runs authentication through the client. Each subscriber gets its own events, which are also
 * emitted on subject for getEvents.
 */
public class SocketPresenter implements AuthFlow, BrowserConfigurationsProvider {

    public final EventStream subject = Subject.create();

    public final AuthenticationClient client;
    public final Settings2 settings;

    public SocketPresenter(AuthenticationClient client, Settings2 settings) {
        this.client = client;
        this.settings = settings;
    }

    public void onPrepare(AuthenticationClient.Request event) {
    }

    @Override
    public void prepare(Object event) {
        onPrepare((AuthenticationClient.Request) event);
    }

    @Override
    public EventSource authenticate(Object event) {
        return connectObservable((AuthenticationClient.Request) event);
    }

    @Override
    public EventSource getEvents() {
        return subject;
    }

    public EventSource connectObservable(AuthenticationClient.Request event) {
        // Each subscription starts a new authenticate call on the background scheduler.
        return EventSource.create(ob -> subscribe(event, ob))
                .subscribeOn(SchedulerPool.background()).doOnNext(subject::emit);
    }

    public final void subscribe(AuthenticationClient.Request event, EventEmitter ob) {
        CancelToken conn = new CancelToken();
        client.authenticate(event, 0, conn, new SocketCallbackAdapter(this, ob), null);
        // Disposing the subscription cancels the call. Any throwable from cancel is swallowed.
        ob.setCancellable(() -> cancelQuietly(conn));
    }

    @Override
    public boolean isAvailable() {
        return client.hasEnrolledCredentials() && client.isHardwareDetected();
    }

    @Override
    public void setEnabled(boolean enabled) {
        settings.set(SettingKeys.AUTH_ENABLED, enabled);
    }

    @Override
    public boolean isEnabled() {
        // The value is unboxed, so the setting must hold a non-null Boolean.
        return (Boolean) settings.get(SettingKeys.AUTH_ENABLED);
    }

    public static void cancelQuietly(CancelToken conn) {
        try {
            conn.cancel();
        } catch (Throwable ignored) {}
    }
}
