package unnamed;

/**
 * Called when the application is ready: its components are loaded.
 */
public interface WorkResolver {
    void onReady();
}
