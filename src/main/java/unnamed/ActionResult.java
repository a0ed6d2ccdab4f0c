package unnamed;

/**
 * The outcome of an action that a user started, such as a login ({@link LoginResult}), or the
 * action of a notification's button that runs when the user presses it: execute() runs it, and an
 * action written with perform() runs the same way.
 */
public interface ActionResult {
    default void execute() {
        perform();
    }

    default void perform() {
    }
}
