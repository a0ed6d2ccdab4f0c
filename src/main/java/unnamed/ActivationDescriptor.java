package unnamed;

/**
 * What an activation request of the legacy activation's commands (ActivationParams) carries: the
 * activation that the licence server is asked for.
 */
public class ActivationDescriptor {
}
