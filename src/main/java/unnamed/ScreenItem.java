package unnamed;

/**
 * An item of a screen's grid, which the screen acts on when it is clicked.
 */
public interface ScreenItem {
}
