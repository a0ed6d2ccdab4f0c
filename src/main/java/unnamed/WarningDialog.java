package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A card of the scan section that tells something about the scans: a title, a message and a
 * subtitle, and how serious it is, which its icon and background show. It is in its row only while
 * it is visible.
 */
public class WarningDialog extends NotificationItem {
    /** How serious what the card tells is. */
    public enum Severity {
        INFO,
        WARNING,
        RISK
    }

    public Severity severity;

    public WarningDialog(int id, int iconRes, String title, String message, String subtitle, Severity severity, boolean visible, Importance priority) {
        super(id, iconRes, title, true, priority);
        setMessage(message);
        setSubtitle(subtitle);
        setSeverity(severity);
        setVisible(visible);
    }

    /** Mask bits 1 and 4 select the severity's own icon and no subtitle. */
    public WarningDialog(int id, int iconRes, String title, String message, String subtitle, Severity severity, boolean visible, Importance priority, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? 0 : iconRes, title, message, (mask & 16) != 0 ? null : subtitle, severity, visible, priority);
    }

    public String getMessage() {
        return getDescription();
    }

    public void setMessage(String message) {
        setDescription(message);
    }

    public boolean isVisible() {
        return isActive();
    }

    public void setVisible(boolean visible) {
        setActive(visible);
    }

    public Severity getSeverity() {
        return severity;
    }

    /** A warning or a risk is drawn in its colour, with its icon where the card has none of its own. */
    public void setSeverity(Severity severity) {
        this.severity = severity;
        if (severity == Severity.RISK) {
            setBackgroundRes(R.drawable.dashboard_card_risk_background);
        } else if (severity == Severity.WARNING) {
            setBackgroundRes(R.drawable.dashboard_card_warning_background);
        } else {
            setBackgroundRes(R.drawable.dashboard_card_background);
        }
        if (getIconRes() == 0 || getIconRes() == DrawableIds.ATTENTION_ICON || getIconRes() == DrawableIds.SECURITY_RISK_ICON) {
            setIconRes(severity == Severity.RISK ? DrawableIds.SECURITY_RISK_ICON : DrawableIds.ATTENTION_ICON);
        }
    }
}
