package unnamed;

/**
 * The strategy of a browser could not be set up.
 */
public class StrategyCreationException extends Exception {
    public StrategyCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
