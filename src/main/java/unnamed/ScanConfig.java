package unnamed;

/**
 * How the scan engine is set up when a scan starts: whether the protection that prevents threats
 * (the core service) is on, and whether the engine has a signature list to match.
 */
public class ScanConfig {
    public final boolean preventionEnabled;
    public final boolean signatureEnabled;

    public ScanConfig(boolean preventionEnabled, boolean signatureEnabled) {
        this.preventionEnabled = preventionEnabled;
        this.signatureEnabled = signatureEnabled;
    }

    public boolean isPreventionEnabled() {
        return preventionEnabled;
    }

    public boolean isSignatureEnabled() {
        return signatureEnabled;
    }
}
