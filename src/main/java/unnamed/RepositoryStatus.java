package unnamed;

/**
 * Where an ECP message document stands: being written, or read back from a response.
 */
public enum RepositoryStatus {
    REQUEST,
    RESPONSE
}
