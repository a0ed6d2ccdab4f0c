package unnamed;

/**
 * Where a running activation stands, as the activation's status events (ActivationEvents) carry it.
 */
public class ActivationStatusInfo {
}
