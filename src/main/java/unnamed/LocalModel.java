package unnamed;

import java.util.Map;

/**
 * An item as the app keeps it, mapped from the server's RemoteModel (ModelMapperKt): the same
 * fields, its severity in the app's own enum.
 */
public final class LocalModel {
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

    public LocalModel(String id, Severity severity, String category, long createdAt, Map<String, String> metadata, String description) {
        this.id = id;
        this.severity = severity;
        this.category = category;
        this.createdAt = createdAt;
        this.metadata = metadata;
        this.description = description;
    }
}
