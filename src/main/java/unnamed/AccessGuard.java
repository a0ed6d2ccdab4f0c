package unnamed;

/**
 * Runs an action of a legacy page once its access level is granted.
 */
public interface AccessGuard {
    /** The action that runs once access is granted. */
    interface GrantedAction {
        void run();
    }

    void runWithPermission(AccessLevel level, GrantedAction action);
}
