package unnamed;

import android.app.Service;

import com.quanorix.commoncore.core.CoreService;

/**
 * Handles the lifecycle events of the core service: a wake-up request starts the application if
 * it is not started yet, memory pressure drops the cached notifications that are no longer needed,
 * and the other events (destroyed, restarted by the system, task removed) are logged.
 */
public class ServiceLifecycleHandler {
    public final Service service;

    public ServiceLifecycleHandler(Service service) {
        this.service = service;
    }

    public void onWakeUp() {
        AppGraph.getInstance().getController().start();
    }

    public void onTrimMemory() {
        CoreService.removeObsoleteCachedNotifications();
    }

    public void onServiceEvent() {
        Logger3.info().forClass(service.getClass()).withField("running", CoreService.instance == service)
                .log("service lifecycle event");
    }
}
