package unnamed;

import java.util.Collection;
import java.util.Objects;

/**
 * What the accessibility service asks the system for: the packages whose events it gets (null for
 * every package), the event types, and the notification timeout in milliseconds. Two configs are
 * equal when all three are.
 */
public final class AccessibilityConfig {
    public final Collection<String> packageNames;
    public final int eventTypes;
    public final long notificationTimeout;

    public AccessibilityConfig(Collection<String> packageNames, int eventTypes, long notificationTimeout) {
        this.packageNames = packageNames;
        this.eventTypes = eventTypes;
        this.notificationTimeout = notificationTimeout;
    }

    public Collection<String> getPackageNames() {
        return packageNames;
    }

    public int getEventTypes() {
        return eventTypes;
    }

    public long getNotificationTimeout() {
        return notificationTimeout;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccessibilityConfig)) return false;
        AccessibilityConfig config = (AccessibilityConfig) other;
        return eventTypes == config.eventTypes && notificationTimeout == config.notificationTimeout
                && Objects.equals(packageNames, config.packageNames);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageNames, eventTypes, notificationTimeout);
    }
}
