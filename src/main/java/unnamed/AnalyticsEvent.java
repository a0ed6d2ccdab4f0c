package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Analytics event identified by its id, group and tags
 */
public class AnalyticsEvent implements JsonSerializable {
    public int eventId;
    public int groupId;
    public List tags;
    public int flags;
    public boolean enabled;
    public boolean archived;
    /**
     * -1 until setStatusCode is called; it is never serialized and is not part of equals.
     */
    public int statusCode = -1;
    public EventPriority priority = EventPriority.DEFAULT_EMPTY_EVENT;

    /** The user removed a threat, or ignored it, on the threat's screen (group 1: the antivirus). */
    public static final AnalyticsEvent ANTIVIRUS_REMOVE_THREAT = new AnalyticsEvent(1, 1, "antivirus_remove_threat");
    public static final AnalyticsEvent ANTIVIRUS_IGNORE_THREAT = new AnalyticsEvent(2, 1, "antivirus_ignore_threat");
    /** The app started for the first time, or after an update (group 2: the application). */
    public static final AnalyticsEvent APPLICATION_INSTALLED = new AnalyticsEvent(1, 2, "application_installed");
    public static final AnalyticsEvent APPLICATION_UPDATED = new AnalyticsEvent(2, 2, "application_updated");
    /** The days since the install, the app's daily sign of life past them, and the days since the premium licence expired (group 2: the application; InstallAgeReporter). */
    public static final AnalyticsEvent DAYS_INSTALLED = new AnalyticsEvent(3, 2, "days_installed");
    public static final AnalyticsEvent ALIVE = new AnalyticsEvent(4, 2, "alive");
    public static final AnalyticsEvent PREMIUM_EXPIRED_DAYS_INSTALLED = new AnalyticsEvent(5, 2, "premium_expired_days_installed");
    /** A package was scanned before its install (group 1: the antivirus). */
    public static final AnalyticsEvent ANTIVIRUS_SCAN_BEFORE_INSTALL = new AnalyticsEvent(3, 1, "antivirus_scan_before_install");

    /**
     * tags stays null until readFrom sets it; equals and hashCode need it set.
     */
    public AnalyticsEvent() { }

    /** An event known by its name alone (its first tag). */
    public AnalyticsEvent(String name) {
        this(0, 0, name);
    }

    /**
     * Creates an event
     *
     * @param exception Event exception ID
     * @param groupId Event Group ID
     * @param tags Array of tag
     */
    public AnalyticsEvent(int exception, int groupId, String ...tags) {
        this.groupId = groupId;
        this.eventId = exception;
        // Copied into an ArrayList because Arrays.asList is fixed-size and addTag appends.
        this.tags = new ArrayList<>(Arrays.asList(tags));
    }

    /**
     * Adds tag to this event if {@code eventFilterType} is true
     *
     * @param tag  ClientTag to be added or not
     * @param eventFilterType  Value that is recognized as add or not.  True recognized as add
     * @return Same event with added tag
     */
    public AnalyticsEvent addTag(String tag, boolean eventFilterType) {
        if (eventFilterType) {
            // Duplicate tags are allowed and change both equals and hashCode.
            tags.add(tag);
        }
        return this;
    }

    /** The event's name: its first tag, or "" while it has none. */
    public String getName() {
        return tags == null || tags.isEmpty() ? "" : String.valueOf(tags.get(0));
    }

    /**
     * @return Group Id
     */
    public int getGroupId() {
        return groupId;
    }

    /**
     * @return Event Id
     */
    public int getEventId() {
        return eventId;
    }

    /**
     * @return List of Tags
     */
    public List getTags() {
        return tags;
    }

    /** The permissions that a permission descriptor names: its tags. */
    public List<String> getPermissions() {
        return tags;
    }

    /**
     * Returns same object with set status code value
     *
     * @return This object with set status code
     */
    public AnalyticsEvent setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AnalyticsEvent)) {
            return false;
        }

        AnalyticsEvent otherEvent = (AnalyticsEvent) o;
        // Tag order matters here; flags, enabled, archived, priority and statusCode are ignored.
        return this == otherEvent || (this.eventId == otherEvent.eventId && this.groupId == otherEvent.groupId && this.tags.equals(otherEvent.tags));
    }

    @Override
    public int hashCode() {
        // Summing ignores tag order, so events that are equal always hash alike.
        int hash = eventId + groupId;
        for (String s: (List<String>)tags) {
            hash += s.hashCode();
        }
        return hash;
    }

    @Override
    public void writeTo(ValueWriter writer) {
        // Field numbers must match those in readFrom; tags (6) is written after priority (7).
        writer.writeInt(1, eventId);
        writer.writeInt(2, groupId);
        writer.writeInt(3, flags);
        writer.writeBoolean(4, enabled);
        writer.writeBoolean(5, archived);
        writer.writeString(7, priority.name());
        writer.writeObject(6, ListWrapper.wrap(tags));
    }

    @Override
    public void readFrom(ValueReader reader) {
        eventId = reader.readInt(1);
        groupId = reader.readInt(2);
        flags = reader.readInt(3);
        enabled = reader.readBoolean(4);
        archived = reader.readBoolean(5);
        // valueOf throws IllegalArgumentException for a name that is not a constant.
        priority = EventPriority.valueOf(reader.readString(7));
        tags = reader.readList(6, ListWrapper.class);
    }
}
