package unnamed;

import java.util.List;

/**
 * What the browser configuration says of one app: its kind, whether it protects its user against
 * phishing by itself (trusted), and per version range and device type whether the anti-phishing
 * protection reads its pages and blocks them.
 */
public final class PackageRecord {
    public final String packageName;
    public final UsageCategory category;
    public final boolean trusted;
    public final boolean dynamic;
    public final List<PackageCheckResult> rules;

    public PackageRecord(String packageName, UsageCategory category, boolean trusted, boolean dynamic, List<PackageCheckResult> rules) {
        this.packageName = packageName;
        this.category = category;
        this.trusted = trusted;
        this.dynamic = dynamic;
        this.rules = rules;
    }

    public UsageCategory getCategory() {
        return category;
    }

    /** The first rule that covers the version on this kind of device, or null if none does. */
    public PackageCheckResult findRule(int versionCode, DeviceInfo.DeviceType deviceType) {
        for (PackageCheckResult rule : rules) {
            if (rule.covers(versionCode, deviceType)) {
                return rule;
            }
        }
        return null;
    }
}
