/*
 * Listener with five handler methods, each tied by annotation to an event key in Events or
 * ModuleLifecycleEvents, and every one with an empty body. It also reaches the screen component
 * through ComponentProvider and hands out typed event streams through Subject.of.
 */
package unnamed;

import com.quanorix.framework.commands.AbstractHandler;
import com.quanorix.framework.commands.Handler;

public class ModuleEventHandlers implements ComponentProvider, Listener {
    @AbstractHandler
    @Handler(declaredIn = Events.class, key = "PERIODIC_REFRESH")
    public void onPeriodicRefresh() {
    }

    @AbstractHandler
    @Handler(declaredIn = ModuleLifecycleEvents.class, key = "ASYNC_MODULES_INIT_FINISHED")
    @Deprecated
    public void onAsyncModulesInitFinished() {
    }

    @AbstractHandler
    @Handler(declaredIn = ModuleLifecycleEvents.class, key = "MODULES_ON_DESTROY")
    public void onModulesOnDestroy() {
    }

    @AbstractHandler
    @Handler(declaredIn = ModuleLifecycleEvents.class, key = "MODULES_INIT")
    public void onModulesInit() {
    }

    /**
     * Looks up the ScreenComponent through getComponent from ComponentProvider.
     */
    public ScreenComponent getScreenComponent() {
        return getComponent(ScreenComponent.class);
    }

    /** The app's stream of the events that the class names: those published from now on (asObservable), or the last one too (latest). */
    public Subject observe(Class type) {
        return Subject.of(type);
    }

    /**
     * Gives the same result as observe: both call Subject.of with the given class.
     */
    public Subject getEvents(Class type) {
        return Subject.of(type);
    }

    @AbstractHandler
    @Handler(declaredIn = ModuleLifecycleEvents.class, key = "ASYNC_MODULES_INIT")
    @Deprecated
    public void onAsyncModulesInit() {
    }
}
