package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Gives PackageScanner the items of its start event in one batch, then none.
 */
public class ScanSettingsItemSource {
    public List<ScanItem> remaining;

    public ScanSettingsItemSource(ScanStartEvent settings) {
        this.remaining = settings.getItems();
    }

    public synchronized List<ScanItem> nextBatch() {
        List<ScanItem> batch = remaining;
        remaining = Collections.emptyList();
        return batch;
    }
}
