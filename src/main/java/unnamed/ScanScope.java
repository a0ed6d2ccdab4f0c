package unnamed;

/**
 * The scope of a scan.
 */
public final class ScanScope {
    public enum Type {
        ON_ACCESS,
        ON_DEMAND
    }

    private ScanScope() {
    }
}
