package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes what a scan request takes in from modules, and the options of a scan by its origin.
 */
public class ScanTargetFactory {
    /** Where a scan comes from: an ON_ACCESS scan looks at what real-time protection would. */
    public enum Origin {
        ON_ACCESS
    }

    public List<ScanTarget> fromModules(List<ScanModule> modules) {
        List<ScanTarget> targets = new ArrayList<>();
        for (ScanModule module : modules) {
            targets.add(module.getTarget());
        }
        return targets;
    }

    /** The options of a scan of the origin: the scan runs as one of that origin. */
    public Origin forOrigin(Origin origin) {
        return origin;
    }
}
