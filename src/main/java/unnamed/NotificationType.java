package unnamed;

/**
 * How serious what a legacy notification tells is: information, something that needs the user's
 * attention, or a risk to the device's security (e.g. the threats that a scan found). A
 * notification takes it through setCallback, and its model reads it back (getSeverity).
 */
public enum NotificationType {
    INFORMATION,
    ATTENTION,
    SECURITY_RISK
}
