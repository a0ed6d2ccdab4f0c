package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * What real-time protection scans, kept in the app's settings: the downloads as they come in, or
 * nothing while it is switched off.
 */
public class ScanTargetSettings {
    /** Real-time protection's scope. */
    public enum ScanTarget {
        DOWNLOADS,
        DISABLED
    }

    public static final PropertyKey<String> TARGET = KeyFactory.createOptionalKeyWithDefault("REALTIME_SCAN_TARGET", String.class, ScanTarget.DOWNLOADS.name());

    public final PublishSubject<ScanTarget> changes = PublishSubject.create();

    /** The scope now, then each one that is set. */
    public Observable<ScanTarget> observe() {
        return changes.startWithItem(getTarget());
    }

    public ScanTarget getTarget() {
        return ScanTarget.valueOf((String) SettingsStore2.get(TARGET));
    }

    public void setTarget(ScanTarget target) {
        SettingsStore2.set(TARGET, target.name());
        changes.onNext(target);
    }
}
