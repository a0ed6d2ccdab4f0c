package unnamed;

/**
 * Registers application components in the registry, AppGraph's component store. initialize()
 * returns whether it succeeded.
 */
public abstract class ComponentInitializer {

    public abstract boolean initialize();

    public ComponentStore getRegistry() {
        return AppGraph.getInstance().getComponentStore();
    }
}
