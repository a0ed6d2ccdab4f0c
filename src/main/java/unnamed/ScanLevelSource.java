package unnamed;

/**
 * A module that starts scans: the scan level its scans run at, and the class it is registered
 * under.
 */
public interface ScanLevelSource {
    int getCount();

    Class getModuleClass();
}
