package unnamed;

/** A registry that a screen host's components are made from (NotificationRegistry's models). */
public interface ComponentRegistry {
    /** The remote flags that the app's components hold (RemoteFlags.getInstance), or null. */
    static Object instance() {
        return AppContextHolder.getComponent(RemoteFlags.class);
    }
}
