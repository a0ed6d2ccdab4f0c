package unnamed;

/**
 * The customer-care form's part of the report: what the user wrote and chose.
 */
public class ConfigurationInfoProvider implements SupportInfoProvider {
    public final ReportInfo info;

    public ConfigurationInfoProvider(ReportInfo info) {
        this.info = info;
    }

    @Override
    public void fill(Triple.Builder builder) {
        builder.withName(SupportFormField.FIRST_NAME, orEmpty(info.firstName))
                .withName(SupportFormField.LAST_NAME, orEmpty(info.lastName))
                .withName(SupportFormField.MAIL, orEmpty(info.email))
                .withName(SupportFormField.CASE_TYPE, orEmpty(info.source))
                .withName(SupportFormField.CASE_ISSUE, orEmpty(info.issue))
                .withName(SupportFormField.SUBJECT, orEmpty(info.issue))
                .withName(SupportFormField.DESCRIPTION, orEmpty(info.description))
                .withName(SupportFormField.USER_NAME, orEmpty(info.username));
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
