package unnamed;

/**
 * What one scan is asked to do: its type, its scan level (1 looks at installed applications and
 * application files, 2 at every file too), and whether it runs silently in the background.
 */
public class ScanRequestBuilder {
    public final ScanRequest2.ScanType type;
    public final int scanLevel;
    public final boolean silent;

    public ScanRequestBuilder(ScanRequest2.ScanType type, int scanLevel, boolean silent) {
        this.type = type;
        this.scanLevel = scanLevel;
        this.silent = silent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ScanRequest2.ScanType getType() {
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

    /** A request at level 0 scans nothing. */
    public boolean isEnabled() {
        return scanLevel > 0;
    }

    public static class Builder {
        public ScanRequest2.ScanType type = ScanRequest2.ScanType.ON_DEMAND;
        public int scanLevel = 2;
        public boolean silent;

        public Builder setType(ScanRequest2.ScanType type) {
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

        public ScanRequestBuilder build() {
            return new ScanRequestBuilder(type, scanLevel, silent);
        }
    }
}
