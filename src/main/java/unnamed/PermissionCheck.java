package unnamed;

/**
 * A permission that the app checks itself, by its name, and its state now.
 */
public abstract class PermissionCheck {
    public final Object source;

    public PermissionCheck(Object source) {
        this.source = source;
    }

    public abstract String getPermission();

    public abstract PermissionStatus checkStatus();

    public enum PermissionStatus {
        GRANTED,
        NOT_GRANTED
    }
}
