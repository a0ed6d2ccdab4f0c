package unnamed;

/**
 * The dashboard's scan section, and the destinations that its cards open.
 */
public final class NavIds {
    public static final int scanSection = R.id.scanSection;
    /** The threats that the scans found. */
    public static final int scanResultsDestination = R.id.antivirusUnresolvedScanScreen;
    /** The antivirus settings, where the scheduled scans are set: the action from the dashboard, and the screen. */
    public static final int lowPrioritySource = R.id.showAntivirusSettingsAction;
    public static final int lowPriorityTarget = R.id.antivirusSettingsScreen;

    private NavIds() {
    }
}
