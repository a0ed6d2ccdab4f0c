package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Counts the pages the anti-phishing protection scanned, per app and in all, in the app's stored
 * settings, so the counts hold across restarts.
 */
public class ScanCounter implements BrowserConfigurationsProvider {
    public static final String KEY_PREFIX = "antiphishing_scanned_pages";

    public final Settings2 settings;
    /** The package of each page counted, as it is counted. */
    public final Subject<String> recorded = PublishSubject.<String>create().toSerialized();

    public ScanCounter(Settings2 settings) {
        this.settings = settings;
    }

    /** Counts one scanned page of the app {@code packageName}. */
    public void record(String packageName) {
        synchronized (this) {
            PropertyKey<Integer> total = key(null);
            settings.set(total, (Integer) settings.get(total) + 1);
            PropertyKey<Integer> perApp = key(packageName);
            settings.set(perApp, (Integer) settings.get(perApp) + 1);
        }
        recorded.onNext(packageName);
    }

    /** The pages scanned in the app {@code packageName}, or in all apps for null. */
    public int getScannedCount(String packageName) {
        return (Integer) settings.get(key(packageName));
    }

    /** The pages scanned in the app now, and again each time one more is. */
    public Observable<Integer> observeCount(String packageName) {
        return recorded.filter(packageName::equals)
                .map(counted -> getScannedCount(packageName))
                .startWithItem(getScannedCount(packageName));
    }

    public static PropertyKey<Integer> key(String packageName) {
        return new PropertyKey<>(packageName == null ? KEY_PREFIX : KEY_PREFIX + ":" + packageName, Integer.class, 0);
    }
}
