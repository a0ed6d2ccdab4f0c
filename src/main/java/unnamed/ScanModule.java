package unnamed;

/**
 * One module of the device that a scan takes in again after the detection modules were updated:
 * an installed package's APK file or a file on storage, where a threat was found.
 */
public class ScanModule {
    public final ScanTarget target;

    public ScanModule(ScanTarget target) {
        this.target = target;
    }

    public ScanTarget getTarget() {
        return target;
    }
}
