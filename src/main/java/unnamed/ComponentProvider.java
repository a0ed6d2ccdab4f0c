package unnamed;

/**
 * A class that looks up the application's components, usually through ComponentLocator.
 */
public interface ComponentProvider {
    ComponentStore getComponent();

    <T extends ComponentStateHolder> T getModule(Class<T> type);

    <T extends ComponentProviderBound> T getHelper(Class<T> type);

    <T extends ComponentHolderBound> T getPlugin(Class<T> type);
}
