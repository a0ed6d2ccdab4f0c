package unnamed;

/** The scanner's navigation events, as OnDemandScanEvents declares them. */
public final class ScanEventKeys {
    public static final EventKey<Object> UI_NAVIGATION_OPEN_ANTIVIRUS_ADVANCED_SETTINGS = OnDemandScanEvents.UI_NAVIGATION_OPEN_ANTIVIRUS_ADVANCED_SETTINGS;

    private ScanEventKeys() {
    }
}
