package unnamed;

/**
 * How serious the protection status is: all well, something asks for attention, or the device is
 * at risk.
 */
public enum Severity {
    INFORMATION,
    ATTENTION,
    SECURITY_RISK
}
