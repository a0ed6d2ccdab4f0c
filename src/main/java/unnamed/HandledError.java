package unnamed;

/**
 * An error that the app handled and reports: its name, where it came from, and its details.
 */
public class HandledError {
    public final String name;
    public final String source;
    public final String details;

    public HandledError(String name, String source, String details) {
        this.name = name;
        this.source = source;
        this.details = details;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public String getDetails() {
        return details;
    }
}
