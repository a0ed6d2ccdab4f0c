package unnamed;

/**
 * The app's single gateway to its DataBackend.
 */
public final class DataGateway {
    public final DataBackend backend;

    public DataGateway(DataBackend backend) {
        this.backend = backend;
    }
}
