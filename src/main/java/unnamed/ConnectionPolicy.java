package unnamed;

/**
 * The policy by which a {@link NetworkMonitor} judges a connection.
 */
public interface ConnectionPolicy {
}
