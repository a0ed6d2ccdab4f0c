package unnamed;

/**
 * What follows an update of the app itself: its detection modules are updated at once.
 */
public class PostUpdateAction {
    public void execute() {
        AppContextHolder.getComponent(EventDispatcherModule.class).request(ProductConstants.UPDATER_UPDATE, null);
    }
}
