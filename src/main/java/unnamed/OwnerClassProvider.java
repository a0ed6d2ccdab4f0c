package unnamed;

/**
 * A part of the app that names the class it stands for, and finds the app's components it works
 * with among those that the app registered (AppGraph's component store).
 */
public interface OwnerClassProvider {
    Class getOwnerClass();

    default <T> T getDependency(Class<T> type) {
        return AppGraph.getInstance().getComponentStore().get(type);
    }

    default <T> T getService(Class<T> type) {
        return getDependency(type);
    }
}
