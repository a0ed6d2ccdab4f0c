package unnamed;

/**
 * A class that looks up the application's components, usually through ComponentLocator.
 */
public interface ComponentProvider {
    default ComponentStore getComponent() {
        return ComponentLocator.getComponent(this);
    }

    default <T extends ComponentStateHolder> T getModule(Class<T> type) {
        return ComponentLocator.getModule(this, type);
    }

    default <T extends ComponentProviderBound> T getHelper(Class<T> type) {
        return ComponentLocator.getHelper(this, type);
    }

    default <T extends ComponentHolderBound> T getPlugin(Class<T> type) {
        return ComponentLocator.getPlugin(this, type);
    }
}
