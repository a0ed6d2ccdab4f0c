package unnamed;

import android.view.accessibility.AccessibilityEvent;

import java.util.Collection;

/**
 * Gets the accessibility events that AccessibilityEventDispatcher hands on: those of its event
 * types, from its packages (null for every package). The service asks the system for them with the
 * listener's notification timeout.
 */
public interface AccessibilityEventListener {
    Collection<String> getPackageNames();

    int getEventTypes();

    long getNotificationTimeout();

    void onAccessibilityEvent(AccessibilityEvent event);
}
