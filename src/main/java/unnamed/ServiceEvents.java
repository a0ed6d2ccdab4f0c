package unnamed;

/**
 * Analytics events of the core service.
 */
public abstract class ServiceEvents extends KeyFactory {
    public static final EventKey TASK_REMOVED = KeyFactory.createObjectKey("TASK_REMOVED");
}
