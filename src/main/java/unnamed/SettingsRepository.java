package unnamed;

/**
 * A repository of stored settings: the scope its settings belong to, and their first values.
 */
public interface SettingsRepository {
    Scope getScope();

    /** Gives the settings under the node their first values. */
    void initialize(PropertyNode node);
}
