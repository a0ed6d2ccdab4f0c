package unnamed;

/**
 * The host of a legacy module's pages (ModuleFragment), as the pages reach it.
 */
public interface ModuleHost {
    /** Closes the module. */
    void close();

    /** Sets who may perform the actions of the host's button bar. */
    void setAccessPolicy(AccessPolicy policy);

    /** Asks for the access level under the request code; the action runs once it is granted. */
    void runWithPermissionRequest(int requestCode, AccessLevel level, AccessGuard.GrantedAction action);
}
