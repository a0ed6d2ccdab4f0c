package unnamed;

import java.util.List;

/**
 * How a scan reports what it finds, and the report of a scan (ScanRun, the state of the scan
 * that ended): its result, its threats, and the detection rules that judged them.
 */
public abstract class ScanReport {
    /** The version of the detection modules whose rules the report's threats stand by, once updated. */
    public String rulesVersion;
    public List rules;

    /** ON_SILENT keeps what a scan finds to its caller. */
    public enum Mode {
        ON_ACCESS,
        ON_SILENT
    }

    public abstract ScanResultHolder getResult();

    public abstract boolean isCancelled();

    public abstract ScanRun.ScanType getType();

    public abstract List<Threat> getThreats();

    /** A report without threats has nothing to show. */
    public boolean isEmpty() {
        return getThreats().isEmpty();
    }

    /** The detection rules were updated: the report now stands by those of the version. */
    public void update(String version, List rules) {
        this.rulesVersion = version;
        this.rules = rules;
    }
}
