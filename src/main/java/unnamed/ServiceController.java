package unnamed;

import android.app.Service;

/**
 * The core service's work, as the legacy service's handler does it: a wake-up starts the app's
 * start if it has not run yet, memory pressure drops the notifications no longer needed, and a stop
 * is logged.
 */
public class ServiceController extends ServiceLifecycleHandler {

    public ServiceController(Service service) {
        super(service);
    }

    public void wakeUp() {
        onWakeUp();
    }

    public void trimMemory() {
        onTrimMemory();
    }

    public void stop() {
        onServiceEvent();
    }
}
