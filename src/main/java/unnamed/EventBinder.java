package unnamed;

/**
 * Joins an object to the application's components (AppGraph's store, under its class), so that
 * the events and listener calls which EventDispatcherModule and AppGraph deliver to the
 * components reach it too. A later object of the same class takes the place of the earlier one.
 */
public class EventBinder {

    public void register(Object target) {
        AppGraph.getInstance().getComponentStore().register(target.getClass(), target);
    }
}
