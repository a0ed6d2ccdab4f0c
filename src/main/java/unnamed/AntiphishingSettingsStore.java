package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * Where the anti-phishing switch is kept, and its state as it changes.
 */
public interface AntiphishingSettingsStore {
    boolean isAntiphishingEnabled();

    void setAntiphishingEnabled(boolean enabled);

    Observable<AppProtectionSettings.Snapshot> observeAntiphishingStatus();
}
