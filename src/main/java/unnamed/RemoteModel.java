package unnamed;

import java.util.Map;

/**
 * An item as the server describes it (id, severity, category, creation time, metadata and
 * description); ModelMapperKt maps it to the app's LocalModel.
 */
public final class RemoteModel {
    public enum Severity {
        ERROR,
        WARNING,
        NORMAL,
        OBSOLETE
    }

    public final String id;
    public final Severity severity;
    public final String category;
    public final long createdAt;
    public final Map<String, String> metadata;
    public final String description;

    public RemoteModel(String id, Severity severity, String category, long createdAt, Map<String, String> metadata, String description) {
        this.id = id;
        this.severity = severity;
        this.category = category;
        this.createdAt = createdAt;
        this.metadata = metadata;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public Severity getSeverity() {
        return severity;
    }

    public String getCategory() {
        return category;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public String getDescription() {
        return description;
    }
}
