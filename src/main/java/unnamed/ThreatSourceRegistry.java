package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The threats that the last scan found, which the scans after a detection-module update look at
 * again.
 */
public class ThreatSourceRegistry {
    public final ScanRepository repository;

    public ThreatSourceRegistry(ScanRepository repository) {
        this.repository = repository;
    }

    public List<Threat> getThreats() {
        ScanRun lastReport = repository.getLastReport().getValue();
        return lastReport == null ? Collections.emptyList() : lastReport.getThreats();
    }
}
