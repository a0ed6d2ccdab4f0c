package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The state of one running scan: what was asked, when it started and ended, how far it got, and
 * every item scanned so far. A scan that ended before it went through all its items was
 * cancelled.
 */
public class ScanRun extends ScanReport {
    public enum ScanType {
        ON_DEMAND,
        SCHEDULED,
        FIRST_SCAN,
        ON_CHARGING,
        ON_IDLE,
        TV_BOOT_UP_SCAN
    }

    public final ScanRequestBuilder settings;
    public final Date startDate = new Date();
    public final List<ScanItem> items = new ArrayList<>();
    public long endTime;
    public int total;
    public int progress;
    public boolean preventionEnabled;
    public boolean signatureEnabled;

    public ScanRun(ScanRequestBuilder settings) {
        this.settings = settings;
    }

    public synchronized void setFlags(boolean prevention, boolean signature) {
        this.preventionEnabled = prevention;
        this.signatureEnabled = signature;
    }

    /** Only the first call marks the end. */
    public synchronized void finish() {
        if (endTime == 0L) {
            endTime = System.currentTimeMillis();
        }
    }

    public synchronized boolean isFinished() {
        return endTime != 0L;
    }

    public synchronized List<ScanItem> merge(List<AppEntry> entries) {
        items.addAll(entries);
        return new ArrayList<>(items);
    }

    public synchronized List<ScanItem> getItems() {
        return new ArrayList<>(items);
    }

    public synchronized List<Threat> getThreats() {
        List<Threat> threats = new ArrayList<>();
        for (ScanItem item : items) {
            if (item instanceof Threat) {
                threats.add((Threat) item);
            }
        }
        return threats;
    }

    /** The worst of what the scan found so far: clean when it found nothing. */
    public synchronized ScanResultHolder getResult() {
        return ScanResultsHelper.getWorstResult(items);
    }

    public synchronized void updateProgress(int total, int progress) {
        this.total = total;
        this.progress = progress;
    }

    public synchronized int getTotal() {
        return total;
    }

    public synchronized int getProgress() {
        return progress;
    }

    public synchronized boolean isCancelled() {
        return isFinished() && progress < total;
    }

    public Date getStartDate() {
        return startDate;
    }

    /** Milliseconds from start to end, or to now while the scan runs. */
    public synchronized long getDuration() {
        return (endTime != 0L ? endTime : System.currentTimeMillis()) - startDate.getTime();
    }

    public ScanType getType() {
        return settings.getType();
    }

    public int getScanLevel() {
        return settings.getScanLevel();
    }

    public boolean isSilent() {
        return settings.isSilent();
    }
}
