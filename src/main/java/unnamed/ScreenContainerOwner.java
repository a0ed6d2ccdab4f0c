package unnamed;

/**
 * A screen or an activity that holds a container of screens.
 */
public interface ScreenContainerOwner {
    ScreenContainer getScreenContainer();
}
