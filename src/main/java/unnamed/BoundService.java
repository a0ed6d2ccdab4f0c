package unnamed;

/**
 * A service bound to its BoundServiceSource.
 */
public final class BoundService {
    public final BoundServiceSource source;

    public BoundService(BoundServiceSource source) {
        this.source = source;
    }
}
