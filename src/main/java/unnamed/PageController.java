package unnamed;

/**
 * A controller of pages that a navigation stack may hold and restore: the module host
 * (ControllerFragment) makes it from its class, restores its state, shows the screen that it
 * creates, attaches it, and tells it of the screen's life.
 */
public interface PageController {
    /** The access level that showing it needs, and how long a grant of it holds. */
    AccessLevel getPermission();

    PermissionScope getPermissionScope();

    /** Whether it stays in the history, so that back returns to it. */
    boolean isKeptInHistory();

    void restoreState(StateReader state);

    void saveState(FlagBuilder state);

    Screen createScreen();

    /** Joins it to its host (the module host, a ModuleFragment), once its screen is shown. */
    void attach(ModuleHost host);

    void detach();

    void dispose();

    void onResume();

    void onStop();

    /** An access request that it made is settled. */
    void onPermissionResolved();
}
