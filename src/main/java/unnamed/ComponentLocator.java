package unnamed;

/**
 * Looks up components for a ComponentProvider. Every provider shares the application's component
 * store that AppGraph holds; a type that is not registered gives null.
 */
public abstract class ComponentLocator {

    public static ComponentStore getComponent(ComponentProvider provider) {
        return AppGraph.getInstance().getComponentStore();
    }

    public static <T extends ComponentStateHolder> T getModule(ComponentProvider provider, Class<T> type) {
        return getComponent(provider).get(type);
    }

    public static <T extends ComponentProviderBound> T getHelper(ComponentProvider provider, Class<T> type) {
        return getComponent(provider).get(type);
    }

    public static <T extends ComponentHolderBound> T getPlugin(ComponentProvider provider, Class<T> type) {
        return getComponent(provider).get(type);
    }
}
