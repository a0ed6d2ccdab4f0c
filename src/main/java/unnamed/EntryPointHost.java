package unnamed;

/**
 * The class whose Hilt entry points (ScanEntryPoint) reach the scan's dependencies.
 */
public final class EntryPointHost {
    private EntryPointHost() {
    }

    /** The dependencies that its entry points give. */
    public interface Dependencies {
    }
}
