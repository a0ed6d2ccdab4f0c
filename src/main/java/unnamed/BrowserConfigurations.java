package unnamed;

import java.util.Map;

/**
 * The browser configuration: the apps that the anti-phishing protection knows, by package name.
 */
public final class BrowserConfigurations {
    public final Map<String, PackageRecord> records;

    public BrowserConfigurations(Map<String, PackageRecord> records) {
        this.records = records;
    }
}
