package unnamed;

/**
 * A legacy screen whose handlers get the application's events and commands while it is shown
 * (BaseScreenFragment registers it with EventRegistry2 when it is prepared).
 */
public interface ScreenObservable {
}
