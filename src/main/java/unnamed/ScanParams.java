package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What an on-access scan is given: the one item it scans, and the priority of its kind of scan.
 */
public class ScanParams {
    /** Kinds of scan, most urgent first. */
    public enum Priority {
        ON_ACCESS,
        ON_DEMAND
    }

    public List<ScanItem> itemsFor(ScanItem item) {
        return Collections.singletonList(item);
    }

    public int priorityFor(Priority priority) {
        return Priority.values().length - priority.ordinal();
    }
}
