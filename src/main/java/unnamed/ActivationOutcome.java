package unnamed;

/**
 * How an activation ended, as the activation's finished events (ActivationEvents) carry it.
 */
public class ActivationOutcome {
}
