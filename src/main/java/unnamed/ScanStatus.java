package unnamed;

/**
 * Whether the anti-phishing protection can run with the licence held: available (and then whether
 * it is switched on), or not available.
 */
public abstract class ScanStatus {
    private ScanStatus() {
    }

    /** The licence gives the protection; risk tells whether it is switched on and running. */
    public static final class Detected extends ScanStatus {
        public final boolean risk;

        public Detected(boolean risk) {
            this.risk = risk;
        }

        public boolean getRisk() {
            return risk;
        }
    }

    /** The licence does not give the protection. */
    public static final class Unavailable extends ScanStatus {
        public static final Unavailable INSTANCE = new Unavailable();

        private Unavailable() {
        }
    }
}
