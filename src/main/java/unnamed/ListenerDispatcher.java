/*
 * Fans each posted LogEntry out to the Tracker listeners whose priority bits overlap the entry's
 * level bits. Listener exceptions are swallowed unless rethrowErrors is set. In that case the
 * first failure propagates and stops delivery to the remaining listeners.
 */
package unnamed;

import com.quanorix.framework.proguard.KeepForTests;

import java.util.List;
import java.util.function.Predicate;

public class ListenerDispatcher implements BrowserConfigurationsProvider, LogEventSink {
    public final List listeners;
    public boolean rethrowErrors = false;

    public ListenerDispatcher(List listeners) {
        this.listeners = listeners;
    }

    public final void dispatchEvent(LogEntry event) {
        for (Tracker tracker : (List<Tracker>) this.listeners) {
            // Bitwise test: level 0b0100 reaches a tracker with priority 0b0110 but not one with
            // 0b0011.
            if ((event.getLevel() & tracker.getPriority()) != 0) {
                try {
                    tracker.handleEvent(event);
                } catch (Throwable e) {
                    if (this.rethrowErrors) {
                        throw e;
                    }
                }
            }
        }
    }

    public static boolean isExactClass(Class cls, Tracker tracker) {
        return tracker.getClass().equals(cls);
    }

    @Override
    public void post(LogEntry event) {
        dispatchEvent(event);
    }

    @KeepForTests
    public void addListener(Tracker tracker) {
        this.listeners.add(tracker);
    }

    @KeepForTests
    public void removeListener(Class<? extends Tracker> cls) {
        // Matches the exact runtime class only, so subclasses of cls stay registered.
        this.listeners.removeIf((Predicate<Tracker>) tracker -> isExactClass(cls, tracker));
    }
}
