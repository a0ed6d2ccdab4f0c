package unnamed;

/**
 * Holds the names of a module's requests as constants.
 */
public interface RequestNames {
}
