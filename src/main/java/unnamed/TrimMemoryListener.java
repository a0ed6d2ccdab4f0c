package unnamed;

/**
 * A component told when the system asks the application to trim its memory.
 */
public interface TrimMemoryListener {
    /**
     * The level is the one passed to Application.onTrimMemory.
     */
    void onTrimMemory(int level);
}
