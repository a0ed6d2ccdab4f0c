package unnamed;

/**
 * Lets a class look up what the application holds: the features that ServiceLocator gives out
 * (those of the dependency component included) and the components in AppGraph's store.
 */
public interface Listener {

    default <T> T getFeature(Class<T> type) {
        return ServiceLocator.getInstance().getService(type);
    }

    /**
     * Null when no component of the type is registered.
     */
    default <T> T getComponent(Class<T> type) {
        return AppContextHolder.getComponent(type);
    }

    /**
     * One that tells each of the application's components of the type what it is told.
     */
    default <T> T getObservers(Class<T> type) {
        return AppGraph.getInstance().getListeners(type);
    }

    /**
     * The feature of the type, or else the component of the type, or null.
     */
    default <T> T obtain(Class<T> type) {
        return AppContextHolder.find(type);
    }
}
