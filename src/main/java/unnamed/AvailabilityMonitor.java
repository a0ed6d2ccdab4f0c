package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * Whether the LiveGrid cloud is available to the device, as it changes.
 */
public interface AvailabilityMonitor {
    Observable<Boolean> getAvailability();
}
