/*
 * Fingerprint-based AuthFlow: authenticate returns a cold Observable that, when subscribed on
 * AppSchedulers.io(), starts a scan with a fresh CancellationSignal and relays results through
 * SocketCallbackAdapter. Each emitted event is also pushed to a shared PublishSubject exposed by
 * getEvents; only onNext events reach it, not errors or completion. The enabled flag lives in
 * Settings2 under AUTH_ENABLED, separate from availability, which needs both detected hardware and
 * enrolled fingerprints.
 */
package unnamed;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class SocketPresenter implements AuthFlow, BrowserConfigurationsProvider {

    public final PublishSubject subject = PublishSubject.create();

    public final FingerprintManagerCompat client;
    public final Settings2 settings;

    public SocketPresenter(FingerprintManagerCompat client, Settings2 settings) {
        this.client = client;
        this.settings = settings;
    }

    public void onPrepare(FingerprintManagerCompat.CryptoObject event) {
    }

    @Override
    public void prepare(Object event) {
        // A non-null event of any other type fails the cast with ClassCastException.
        onPrepare((FingerprintManagerCompat.CryptoObject) event);
    }

    @Override
    public Observable authenticate(Object event) {
        return connectObservable((FingerprintManagerCompat.CryptoObject) event);
    }

    @Override
    public Observable getEvents() {
        return subject;
    }

    public Observable connectObservable(FingerprintManagerCompat.CryptoObject event) {
        return Observable.create(ob -> subscribe(event, ob))
                .subscribeOn(AppSchedulers.io()).doOnNext(subject::onNext);
    }

    public final void subscribe(FingerprintManagerCompat.CryptoObject event, ObservableEmitter ob) {
        CancellationSignal conn = new CancellationSignal();
        client.authenticate(event, 0, conn, new SocketCallbackAdapter(this, ob), null);
        // Disposing the observable cancels the scan; cancelQuietly swallows any error so disposal
        // does not throw from here.
        ob.setCancellable(() -> cancelQuietly(conn));
    }

    @Override
    public boolean isAvailable() {
        return client.hasEnrolledFingerprints() && client.isHardwareDetected();
    }

    @Override
    public void setEnabled(boolean enabled) {
        settings.set(SettingKeys.AUTH_ENABLED, enabled);
    }

    @Override
    public boolean isEnabled() {
        return (Boolean) settings.get(SettingKeys.AUTH_ENABLED);
    }

    public static void cancelQuietly(CancellationSignal conn) {
        try {
            conn.cancel();
        } catch (Throwable ignored) {}
    }
}
