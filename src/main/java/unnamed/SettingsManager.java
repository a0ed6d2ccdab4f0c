package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The on-access scan's settings as they are now, and each time they change.
 */
public class SettingsManager {
    public final BehaviorSubject<ScanSettings> settings = BehaviorSubject.createDefault(new ScanSettings());

    public ScanSettings getCurrent() {
        return settings.getValue();
    }

    public Observable<ScanSettings> observe() {
        return settings.hide();
    }
}
