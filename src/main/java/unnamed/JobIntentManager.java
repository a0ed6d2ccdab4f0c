package unnamed;

/**
 * Manages the work that job intents start.
 */
public interface JobIntentManager {
}
