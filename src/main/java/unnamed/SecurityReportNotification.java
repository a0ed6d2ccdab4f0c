package unnamed;

/**
 * The model of the notification of the app's security report.
 */
public class SecurityReportNotification extends BaseViewModel {

    @Override
    public CharSequence getTitle() {
        return ResourceUtils.getString(Strings.security_report_title);
    }

    @Override
    public CharSequence getText() {
        return ResourceUtils.getString(Strings.security_report_text);
    }
}
