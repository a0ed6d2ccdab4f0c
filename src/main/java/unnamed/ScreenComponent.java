package unnamed;

/**
 * The component through which the modules reach the user's screens.
 */
public class ScreenComponent {
}
