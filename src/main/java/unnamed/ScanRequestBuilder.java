package unnamed;

import java.util.List;

/**
 * What one scan is asked to do: its type, its scan level (1 looks at installed applications and
 * application files, 2 at every file too), and whether it runs silently in the background. A
 * request that names its targets scans those alone (a scan of the modules where threats were
 * found); one made by the app of its own accord is forced, and it may carry the origin it scans
 * as.
 */
public class ScanRequestBuilder {
    public final ScanRun.ScanType type;
    public final int scanLevel;
    public final boolean silent;
    public boolean forced;
    public List<ScanTarget> targets;
    public ScanTargetFactory.Origin origin;

    public ScanRequestBuilder(ScanRun.ScanType type, int scanLevel, boolean silent) {
        this.type = type;
        this.scanLevel = scanLevel;
        this.silent = silent;
    }

    /** The targets the request names, or null when the scan gathers them by its level. */
    public List<ScanTarget> getTargets() {
        return targets;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ScanRun.ScanType getType() {
        return type;
    }

    public int getScanLevel() {
        return scanLevel;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isBackground() {
        return silent;
    }

    public boolean isBackgroundScan() {
        return silent;
    }

    /** A request at level 0 scans nothing. */
    public boolean isEnabled() {
        return scanLevel > 0;
    }

    public static class Builder {
        public ScanRun.ScanType type = ScanRun.ScanType.ON_DEMAND;
        public int scanLevel = 2;
        public boolean silent;
        public boolean forced;
        public List<ScanTarget> targets;
        public ScanTargetFactory.Origin origin;

        public Builder setType(ScanRun.ScanType type) {
            this.type = type;
            return this;
        }

        public Builder setScanLevel(int scanLevel) {
            this.scanLevel = scanLevel;
            return this;
        }

        public Builder setSilent(boolean silent) {
            this.silent = silent;
            return this;
        }

        public Builder setForced(boolean forced) {
            this.forced = forced;
            return this;
        }

        public Builder setTargets(List<ScanTarget> targets) {
            this.targets = targets;
            return this;
        }

        public Builder setOptions(ScanTargetFactory.Origin origin) {
            this.origin = origin;
            return this;
        }

        public ScanRequestBuilder build() {
            ScanRequestBuilder request = new ScanRequestBuilder(type, scanLevel, silent);
            request.forced = forced;
            request.targets = targets;
            request.origin = origin;
            return request;
        }
    }
}
