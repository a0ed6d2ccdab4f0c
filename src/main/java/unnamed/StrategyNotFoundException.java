package unnamed;

/**
 * The protection has no way to read the pages of this browser (or of this version of it).
 */
public class StrategyNotFoundException extends Exception {
    public StrategyNotFoundException(String message) {
        super(message);
    }
}
