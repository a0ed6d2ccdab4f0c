package unnamed;

/**
 * The consent that the analytics' trackers work under. DEFAULT: what the user chose in the
 * onboarding decides (ReportingPolicy, over the usage consent), for crash, error and event reports
 * alike.
 */
public enum ConsentLevel {
    DEFAULT
}
