package unnamed;

import android.content.Context;

/**
 * Gives the scan its configuration as it stands: the protection setting, and whether the scan
 * engine's session has signatures beyond the built-in test string.
 */
public class ScanConfigSource {
    public final ProtectionSettings protectionSettings;
    public final ScanSession session;

    public ScanConfigSource(Context context, ScanSession session) {
        this.protectionSettings = new ProtectionSettings(context);
        this.session = session;
    }

    public ScanConfig getConfig() {
        return new ScanConfig(protectionSettings.isServiceEnabled(), session.getSignatureCount() > 1);
    }
}
