package unnamed;

/**
 * A part of the scan that takes what it needs from the application's components.
 */
public interface ScanHandler {
    default <T> T getComponent(Class<T> type) {
        return AppContextHolder.getComponent(type);
    }
}
