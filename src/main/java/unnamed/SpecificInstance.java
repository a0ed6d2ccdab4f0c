package unnamed;

/**
 * The Instance that ProviderModule binds; it adds no members.
 */
public interface SpecificInstance extends Instance {
}
