/*
 * Declares two event keys through KeyFactory, each named by a string in EventNames. One is an
 * optional key carrying a ValidationResult that falls back to ValidationResult.EMPTY; the other is
 * an untyped object key.
 */
package unnamed;

public abstract class DashboardEvents extends KeyFactory {

    public static final PropertyKey<ValidationResult> dashboardStatusChanged =
            createOptionalKeyWithDefault(EventNames.dashboardStatusChanged, ValidationResult.class, ValidationResult.EMPTY);

    public static final EventKey<?> hideSecurityReportNotification =
            createObjectKey(EventNames.hideSecurityReportNotification);

    public interface EventNames {
        String dashboardStatusChanged = "DASHBOARD_STATUS_CHANGED";
        String hideSecurityReportNotification = "HIDE_SECURITY_REPORT_NOTIFICATION";
    }
}
