package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * The product's licence as the app holds it: the current one, each one after it, and when it was
 * last updated. The licence state manager holds it, from the licence file.
 */
public interface LicenseStore {
    /** The current licence; the empty licence while none is. */
    License getState();

    /** Emits the current licence, then each licence after it. */
    Observable<License> getStateObservable();

    /** When the licence was last updated, in epoch milliseconds; 0 while it was not. */
    long getLastUpdate();

    /** Whether the licence in use came from an offline activation: now, then at each change. */
    Observable<Boolean> isOfflineLicenseUsedUpdates();
}
