package unnamed;

import java.util.Map;

/**
 * The browser configuration: the apps that the anti-phishing protection knows, by package name.
 */
public final class BrowserConfigurations {
    public final Map<String, PackageRecord> records;
    /** The configuration's version, 0 where it gives none. */
    public final int version;

    public BrowserConfigurations(Map<String, PackageRecord> records, int version) {
        this.records = records;
        this.version = version;
    }
}
