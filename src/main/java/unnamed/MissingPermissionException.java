package unnamed;

/**
 * Thrown where a value can't be read because the app lacks the runtime permission for it.
 */
public class MissingPermissionException extends Exception {
}
