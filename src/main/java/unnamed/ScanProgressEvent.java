package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A step of a running scan: the scan's result so far, how many items it has in all, the items
 * this step holds (the scan engine's newly scanned entries, or the controller's whole list), and
 * what is being scanned now.
 */
public class ScanProgressEvent {
    public ScanResultHolder result = ScanResultHolder.CLEAN;
    public int total;
    public boolean finished;
    public List<ScanItem> items = Collections.emptyList();
    public String details;
    public ScanResultHolder.Level level = ScanResultHolder.Level.SCAN_OK;

    public void update(ScanResultHolder result, int total, boolean finished, List items, String details) {
        this.result = result;
        this.total = total;
        this.finished = finished;
        this.items = new ArrayList<>(items);
        this.details = details;
    }

    public ScanResultHolder getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    /** The number of items scanned, as far as this step holds them. */
    public int getProgress() {
        return items.size();
    }

    public boolean isFinished() {
        return finished;
    }

    public String getDetails() {
        return details;
    }

    public ScanResultHolder.Level getLevel() {
        return level;
    }

    public void setLevel(ScanResultHolder.Level level) {
        this.level = level;
    }

    public List<AppEntry> getEntries() {
        List<AppEntry> entries = new ArrayList<>();
        for (ScanItem item : items) {
            if (item instanceof AppEntry) {
                entries.add((AppEntry) item);
            }
        }
        return entries;
    }

    /** The items in which the scan found something. */
    public List<Threat> getThreats() {
        List<Threat> threats = new ArrayList<>();
        for (ScanItem item : items) {
            if (item instanceof Threat) {
                threats.add((Threat) item);
            }
        }
        return threats;
    }
}
