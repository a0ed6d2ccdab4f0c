package unnamed;

/**
 * A notification channel that the app registers: its kind, id, importance, name, whether its
 * notifications badge the app's icon, and its description (none where null).
 */
public final class NotificationChannelSpec implements NotificationChannelConfig {
    public final Object type;
    public final String id;
    public final ChannelImportance importance;
    public final int nameRes;
    public final boolean showBadge;
    public final String description;

    public NotificationChannelSpec(Object type, String id, ChannelImportance importance, int nameRes, boolean showBadge, String description) {
        this.type = type;
        this.id = id;
        this.importance = importance;
        this.nameRes = nameRes;
        this.showBadge = showBadge;
        this.description = description;
    }

    @Override
    public String getId() {
        return id;
    }
}
