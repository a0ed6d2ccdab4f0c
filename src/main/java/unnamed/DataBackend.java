package unnamed;

/**
 * The backend that a DataGateway reaches data through.
 */
public interface DataBackend {
}
