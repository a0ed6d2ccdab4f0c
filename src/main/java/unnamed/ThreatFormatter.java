package unnamed;

import android.graphics.drawable.Drawable;

/**
 * How a legacy threat page shows a threat: its labels and the colour of its risk.
 */
public abstract class ThreatFormatter {
    public static Labels labelsFor(ScanResultHolder result) {
        return new Labels(ResourceUtils.getString(result.getLevel() == ScanResultHolder.Level.SCAN_CRITICAL
                ? R.string.threat_type_detection : R.string.threat_type_other), R.string.threat_found_by_scan);
    }

    public static boolean isHighRisk(Threat threat) {
        return threat.getResult().getLevel() == ScanResultHolder.Level.SCAN_CRITICAL;
    }

    /** Whether the detection is of a known threat rather than a variant of one. */
    public static boolean isKnownVirus(Threat threat) {
        String name = threat.getVirusName();
        return name != null && !name.startsWith(Threat.VARIANT_PREFIX);
    }

    /** The drawable in the colour of the threat's risk. */
    public static Drawable createBackground(Threat threat, boolean selected, int drawableRes) {
        Drawable drawable = ResourceUtils.getDrawable(drawableRes).mutate();
        drawable.setTint(ResourceUtils.getColor(isHighRisk(threat) ? R.color.threat_critical : R.color.threat_warning));
        return drawable;
    }

    public static String summarize(ScanResultHolder result) {
        return result.getDescription();
    }

    public static class Labels {
        public final String title;
        public final int subtitle;

        public Labels(String title, int subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public String getTitle() {
            return title;
        }

        public int getSubtitle() {
            return subtitle;
        }
    }
}
