package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * How a scan of PackageScanner starts: its scope, the items it scans, its priority.
 */
public class ScanStartEvent {
    public final ScanScope.Type type;
    public final List<ScanItem> items;
    public final int priority;

    public ScanStartEvent(ScanScope.Type type, List<ScanItem> items, int priority) {
        this.type = type;
        this.items = items;
        this.priority = priority;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ScanScope.Type getTarget() {
        return type;
    }

    public List<ScanItem> getItems() {
        return items;
    }

    public ScanReport.Mode getMode() {
        return ScanReport.Mode.ON_ACCESS;
    }

    public boolean isSilent() {
        return false;
    }

    public boolean allowsRestricted() {
        return true;
    }

    public static class Builder {
        public ScanScope.Type type = ScanScope.Type.ON_DEMAND;
        public final List<ScanItem> items = new ArrayList<>();
        public int priority;

        public Builder type(ScanScope.Type type) {
            this.type = type;
            return this;
        }

        public Builder items(List<ScanItem> items) {
            this.items.addAll(items);
            return this;
        }

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public ScanStartEvent build() {
            return new ScanStartEvent(type, new ArrayList<>(items), priority);
        }
    }
}
