package unnamed;

/**
 * The model of the notification of the threats that a scan found and that still wait for the
 * user (THREATS_FOUND, with their count in ISSUES_COUNT): its click opens the antivirus' page, as
 * the scan's notification does.
 */
public class ThreatsFoundNotification extends ScanNotification {

    @Override
    public CharSequence getTitle() {
        return ResourceUtils.getString(Strings.threats_title);
    }

    @Override
    public CharSequence getText() {
        return ResourceUtils.getQuantityText(Strings.threats_text, getExtras().getInt("ISSUES_COUNT"));
    }
}
