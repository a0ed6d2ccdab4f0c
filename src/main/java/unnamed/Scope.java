package unnamed;

/**
 * What stored settings belong to.
 */
public enum Scope {
    APPLICATION
}
